/*
 * Binds the views of the profile main header layout to typed, non-null public fields, so callers
 * reach each child without their own findViewById calls. Callers get an instance from inflate,
 * which inflates R.layout.layout_profile_main_header and hands the root to bind, or they call bind
 * directly on a view already inflated from that layout. bind looks up every child by id in a fixed
 * sequence and builds the object only once all of them are found. The first id that is missing
 * stops the search and is reported in a NullPointerException. The binding holds no state beyond
 * these view references, and getRoot hands back the same root that bind received.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import lorleno.profile.R;
import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.FandomPinView;
import lorleno.ui_components.view.PillowLevelTag;

public final class LayoutProfileMainHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the same object bind received and cast to ConstraintLayout.
   * getRoot returns it, so code adding this header to a screen adds this view rather than one of
   * the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout despite its btn prefix, so only ViewGroup and View methods are
   * available through this field, not Button's.
   */
  @NonNull
  public final ConstraintLayout btnAchievement;

  @NonNull
  public final ConstraintLayout btnCandyGang;

  /**
   * btnGift and btnRecord are ImageViews, unlike the ConstraintLayout btn fields around them.
   * Changing their view type in the layout must be matched here and in bind, or the typed lookup
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ConstraintLayout btnSupport;

  @NonNull
  public final ConstraintLayout btnVip;

  /**
   * decorH1 to decorH6, decorV1 and decorV2 are held as plain View, so only the base View API,
   * such as visibility, background and layout params, is reachable through them.
   */
  @NonNull
  public final View decorH1;

  @NonNull
  public final View decorH2;

  @NonNull
  public final View decorH3;

  @NonNull
  public final View decorH4;

  @NonNull
  public final View decorH5;

  @NonNull
  public final View decorH6;

  @NonNull
  public final View decorV1;

  @NonNull
  public final View decorV2;

  @NonNull
  public final ImageView fandomBg;

  /**
   * Indicator view from the com.rd library. The binding only holds the reference and does not
   * connect it to rvAlbum or to any other view.
   */
  @NonNull
  public final PageIndicatorView indicatorAlbum;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivAgency;

  @NonNull
  public final ImageView ivCandyGang;

  @NonNull
  public final ImageView ivGuardian;

  /**
   * Custom AvatarWithFrameView from the ui_components module, the same type as the three spender
   * image fields.
   */
  @NonNull
  public final AvatarWithFrameView ivGuardianPic;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivVip;

  /**
   * layoutAchievementBadges and layoutAchievementBadgesFrame are bound separately with different
   * types, LinearLayout and ConstraintLayout. Each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutAchievementBadges;

  @NonNull
  public final ConstraintLayout layoutAchievementBadgesFrame;

  @NonNull
  public final LinearLayout layoutGuardian;

  @NonNull
  public final LinearLayout layoutRank;

  @NonNull
  public final ConstraintLayout layoutVipBadge;

  /**
   * FandomPinView from ui_components. Like every field here, it is non-null once the constructor
   * runs, because bind reaches the constructor only after each lookup has succeeded.
   */
  @NonNull
  public final FandomPinView pinView;

  /**
   * Counts appear as number and unit pairs (cast, follower, following), each part in its own
   * TextView, so setting the number does not change the unit text.
   */
  @NonNull
  public final TextView profileHeaderCastNumber;

  @NonNull
  public final TextView profileHeaderCastUnit;

  @NonNull
  public final TextView profileHeaderDescription;

  @NonNull
  public final TextView profileHeaderFollowerNumber;

  @NonNull
  public final TextView profileHeaderFollowerUnit;

  @NonNull
  public final TextView profileHeaderFollowingNumber;

  @NonNull
  public final TextView profileHeaderFollowingUnit;

  @NonNull
  public final PillowLevelTag profileHeaderLevel;

  @NonNull
  public final TextView profileHeaderName;

  /**
   * Three fixed spender slots numbered 1 to 3. The binding offers no list or array over them, so
   * code that fills them in a loop must map each position to one of these fields itself.
   */
  @NonNull
  public final AvatarWithFrameView profileHeaderSpenderImage1;

  @NonNull
  public final AvatarWithFrameView profileHeaderSpenderImage2;

  @NonNull
  public final AvatarWithFrameView profileHeaderSpenderImage3;

  @NonNull
  public final ImageView profileHeaderSpendersAllBtn;

  @NonNull
  public final ImageView profileHeaderSpendersImage;

  @NonNull
  public final TextView profileHeaderSpendersLabel;

  @NonNull
  public final TextView profileHeaderTagName;

  /**
   * ConstraintLayout Guidelines are layout helpers that are not drawn. Moving one through the
   * Guideline or ConstraintLayout APIs shifts every view constrained to it.
   */
  @NonNull
  public final Guideline profileHeaderV1Guideline;

  @NonNull
  public final Guideline profileHeaderV2Guideline;

  /**
   * The only field typed as Button, so its label and click state come from Button and TextView
   * methods.
   */
  @NonNull
  public final Button profileHeaderViewMoreButton;

  /**
   * The RecyclerView is held as-is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvFandomName;

  @NonNull
  public final TextView tvGuardian;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument. The constructor stores each reference without checking it again.
   */
  private LayoutProfileMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAchievement, @NonNull ConstraintLayout btnCandyGang,
      @NonNull ImageView btnGift, @NonNull ImageView btnRecord,
      @NonNull ConstraintLayout btnSupport, @NonNull ConstraintLayout btnVip,
      @NonNull View decorH1, @NonNull View decorH2, @NonNull View decorH3, @NonNull View decorH4,
      @NonNull View decorH5, @NonNull View decorH6, @NonNull View decorV1, @NonNull View decorV2,
      @NonNull ImageView fandomBg, @NonNull PageIndicatorView indicatorAlbum,
      @NonNull ImageView ivAchievement, @NonNull ImageView ivAgency, @NonNull ImageView ivCandyGang,
      @NonNull ImageView ivGuardian, @NonNull AvatarWithFrameView ivGuardianPic,
      @NonNull ImageView ivRank, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutAchievementBadges,
      @NonNull ConstraintLayout layoutAchievementBadgesFrame,
      @NonNull LinearLayout layoutGuardian, @NonNull LinearLayout layoutRank,
      @NonNull ConstraintLayout layoutVipBadge, @NonNull FandomPinView pinView,
      @NonNull TextView profileHeaderCastNumber, @NonNull TextView profileHeaderCastUnit,
      @NonNull TextView profileHeaderDescription, @NonNull TextView profileHeaderFollowerNumber,
      @NonNull TextView profileHeaderFollowerUnit, @NonNull TextView profileHeaderFollowingNumber,
      @NonNull TextView profileHeaderFollowingUnit, @NonNull PillowLevelTag profileHeaderLevel,
      @NonNull TextView profileHeaderName,
      @NonNull AvatarWithFrameView profileHeaderSpenderImage1,
      @NonNull AvatarWithFrameView profileHeaderSpenderImage2,
      @NonNull AvatarWithFrameView profileHeaderSpenderImage3,
      @NonNull ImageView profileHeaderSpendersAllBtn,
      @NonNull ImageView profileHeaderSpendersImage,
      @NonNull TextView profileHeaderSpendersLabel, @NonNull TextView profileHeaderTagName,
      @NonNull Guideline profileHeaderV1Guideline, @NonNull Guideline profileHeaderV2Guideline,
      @NonNull Button profileHeaderViewMoreButton, @NonNull RecyclerView rvAlbum,
      @NonNull TextView tvFandomName, @NonNull TextView tvGuardian, @NonNull TextView tvRank) {
    // Each parameter goes to the field of the same name. Many parameters share a type, for example
    // the TextViews, so the argument order in bind's constructor call must match this parameter
    // list exactly; a swap still compiles and silently binds the wrong view to a field.
    this.rootView = rootView;
    this.btnAchievement = btnAchievement;
    this.btnCandyGang = btnCandyGang;
    this.btnGift = btnGift;
    this.btnRecord = btnRecord;
    this.btnSupport = btnSupport;
    this.btnVip = btnVip;
    this.decorH1 = decorH1;
    this.decorH2 = decorH2;
    this.decorH3 = decorH3;
    this.decorH4 = decorH4;
    this.decorH5 = decorH5;
    this.decorH6 = decorH6;
    this.decorV1 = decorV1;
    this.decorV2 = decorV2;
    this.fandomBg = fandomBg;
    this.indicatorAlbum = indicatorAlbum;
    this.ivAchievement = ivAchievement;
    this.ivAgency = ivAgency;
    this.ivCandyGang = ivCandyGang;
    this.ivGuardian = ivGuardian;
    this.ivGuardianPic = ivGuardianPic;
    this.ivRank = ivRank;
    this.ivVip = ivVip;
    this.layoutAchievementBadges = layoutAchievementBadges;
    this.layoutAchievementBadgesFrame = layoutAchievementBadgesFrame;
    this.layoutGuardian = layoutGuardian;
    this.layoutRank = layoutRank;
    this.layoutVipBadge = layoutVipBadge;
    this.pinView = pinView;
    this.profileHeaderCastNumber = profileHeaderCastNumber;
    this.profileHeaderCastUnit = profileHeaderCastUnit;
    this.profileHeaderDescription = profileHeaderDescription;
    this.profileHeaderFollowerNumber = profileHeaderFollowerNumber;
    this.profileHeaderFollowerUnit = profileHeaderFollowerUnit;
    this.profileHeaderFollowingNumber = profileHeaderFollowingNumber;
    this.profileHeaderFollowingUnit = profileHeaderFollowingUnit;
    this.profileHeaderLevel = profileHeaderLevel;
    this.profileHeaderName = profileHeaderName;
    this.profileHeaderSpenderImage1 = profileHeaderSpenderImage1;
    this.profileHeaderSpenderImage2 = profileHeaderSpenderImage2;
    this.profileHeaderSpenderImage3 = profileHeaderSpenderImage3;
    this.profileHeaderSpendersAllBtn = profileHeaderSpendersAllBtn;
    this.profileHeaderSpendersImage = profileHeaderSpendersImage;
    this.profileHeaderSpendersLabel = profileHeaderSpendersLabel;
    this.profileHeaderTagName = profileHeaderTagName;
    this.profileHeaderV1Guideline = profileHeaderV1Guideline;
    this.profileHeaderV2Guideline = profileHeaderV2Guideline;
    this.profileHeaderViewMoreButton = profileHeaderViewMoreButton;
    this.rvAlbum = rvAlbum;
    this.tvFandomName = tvFandomName;
    this.tvGuardian = tvGuardian;
    this.tvRank = tvRank;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the inflater has no parent to
   * build layout params from, so the root's XML layout_width and layout_height are not applied as
   * LayoutParams at this point.
   */
  @NonNull
  public static LayoutProfileMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static LayoutProfileMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while leaving the attaching to the explicit addView below. The returned view is
    // therefore always the layout's own root, never the parent, which bind needs for its cast and
    // lookups.
    View root = inflater.inflate(R.layout.layout_profile_main_header, parent, false);
    // Attaching happens before bind, so if a child is missing and bind throws, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a ConstraintLayout, or
   * the cast at the end throws ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  public static LayoutProfileMainHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // Labeled block: a normal pass ends at the return inside it, so the code after the block runs
    // only when a break has left the missing view's id in id.
    missingId: {
      // Lookups run in this fixed order, and id is set before each one. For example, if
      // btn_achievement and btn_candy_gang are found but btn_gift is not, the break leaves id
      // equal to R.id.btn_gift, and no later view is looked up.
      id = R.id.btn_achievement;
      // findChildViewById is generic in its return type, so the declared variable type picks the
      // view class. If the view with this id is of another class, the assignment fails with
      // ClassCastException rather than yielding null.
      ConstraintLayout btnAchievement = ViewBindings.findChildViewById(rootView, id);
      if (btnAchievement == null) {
        break missingId;
      }

      id = R.id.btn_candy_gang;
      ConstraintLayout btnCandyGang = ViewBindings.findChildViewById(rootView, id);
      if (btnCandyGang == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_support;
      ConstraintLayout btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      ConstraintLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.decor_h1;
      View decorH1 = ViewBindings.findChildViewById(rootView, id);
      if (decorH1 == null) {
        break missingId;
      }

      id = R.id.decor_h2;
      View decorH2 = ViewBindings.findChildViewById(rootView, id);
      if (decorH2 == null) {
        break missingId;
      }

      id = R.id.decor_h3;
      View decorH3 = ViewBindings.findChildViewById(rootView, id);
      if (decorH3 == null) {
        break missingId;
      }

      id = R.id.decor_h4;
      View decorH4 = ViewBindings.findChildViewById(rootView, id);
      if (decorH4 == null) {
        break missingId;
      }

      id = R.id.decor_h5;
      View decorH5 = ViewBindings.findChildViewById(rootView, id);
      if (decorH5 == null) {
        break missingId;
      }

      id = R.id.decor_h6;
      View decorH6 = ViewBindings.findChildViewById(rootView, id);
      if (decorH6 == null) {
        break missingId;
      }

      id = R.id.decor_v1;
      View decorV1 = ViewBindings.findChildViewById(rootView, id);
      if (decorV1 == null) {
        break missingId;
      }

      id = R.id.decor_v2;
      View decorV2 = ViewBindings.findChildViewById(rootView, id);
      if (decorV2 == null) {
        break missingId;
      }

      id = R.id.fandom_bg;
      ImageView fandomBg = ViewBindings.findChildViewById(rootView, id);
      if (fandomBg == null) {
        break missingId;
      }

      id = R.id.indicator_album;
      PageIndicatorView indicatorAlbum = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAlbum == null) {
        break missingId;
      }

      id = R.id.iv_achievement;
      ImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.iv_agency;
      ImageView ivAgency = ViewBindings.findChildViewById(rootView, id);
      if (ivAgency == null) {
        break missingId;
      }

      id = R.id.iv_candy_gang;
      ImageView ivCandyGang = ViewBindings.findChildViewById(rootView, id);
      if (ivCandyGang == null) {
        break missingId;
      }

      id = R.id.iv_guardian;
      ImageView ivGuardian = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardian == null) {
        break missingId;
      }

      // ivGuardianPic is looked up as AvatarWithFrameView, although its iv prefix matches the
      // ImageView lookups around it. The layout must use that custom view for this id.
      id = R.id.iv_guardian_pic;
      AvatarWithFrameView ivGuardianPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardianPic == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_achievement_badges;
      LinearLayout layoutAchievementBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievementBadges == null) {
        break missingId;
      }

      id = R.id.layout_achievement_badges_frame;
      ConstraintLayout layoutAchievementBadgesFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievementBadgesFrame == null) {
        break missingId;
      }

      id = R.id.layout_guardian;
      LinearLayout layoutGuardian = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuardian == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      LinearLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_vip_badge;
      ConstraintLayout layoutVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipBadge == null) {
        break missingId;
      }

      id = R.id.pin_view;
      FandomPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.profile_header_cast_number;
      TextView profileHeaderCastNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderCastNumber == null) {
        break missingId;
      }

      id = R.id.profile_header_cast_unit;
      TextView profileHeaderCastUnit = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderCastUnit == null) {
        break missingId;
      }

      id = R.id.profile_header_description;
      TextView profileHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderDescription == null) {
        break missingId;
      }

      id = R.id.profile_header_follower_number;
      TextView profileHeaderFollowerNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderFollowerNumber == null) {
        break missingId;
      }

      id = R.id.profile_header_follower_unit;
      TextView profileHeaderFollowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderFollowerUnit == null) {
        break missingId;
      }

      id = R.id.profile_header_following_number;
      TextView profileHeaderFollowingNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderFollowingNumber == null) {
        break missingId;
      }

      id = R.id.profile_header_following_unit;
      TextView profileHeaderFollowingUnit = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderFollowingUnit == null) {
        break missingId;
      }

      id = R.id.profile_header_level;
      PillowLevelTag profileHeaderLevel = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderLevel == null) {
        break missingId;
      }

      id = R.id.profile_header_name;
      TextView profileHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderName == null) {
        break missingId;
      }

      id = R.id.profile_header_spender_image1;
      AvatarWithFrameView profileHeaderSpenderImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSpenderImage1 == null) {
        break missingId;
      }

      id = R.id.profile_header_spender_image2;
      AvatarWithFrameView profileHeaderSpenderImage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSpenderImage2 == null) {
        break missingId;
      }

      id = R.id.profile_header_spender_image3;
      AvatarWithFrameView profileHeaderSpenderImage3 = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSpenderImage3 == null) {
        break missingId;
      }

      id = R.id.profile_header_spenders_all_btn;
      ImageView profileHeaderSpendersAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSpendersAllBtn == null) {
        break missingId;
      }

      id = R.id.profile_header_spenders_image;
      ImageView profileHeaderSpendersImage = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSpendersImage == null) {
        break missingId;
      }

      id = R.id.profile_header_spenders_label;
      TextView profileHeaderSpendersLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSpendersLabel == null) {
        break missingId;
      }

      id = R.id.profile_header_tag_name;
      TextView profileHeaderTagName = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderTagName == null) {
        break missingId;
      }

      // Guidelines are found by id just like visible views, so removing one from the layout also
      // makes bind fail, even though it draws nothing.
      id = R.id.profile_header_v1_guideline;
      Guideline profileHeaderV1Guideline = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderV1Guideline == null) {
        break missingId;
      }

      id = R.id.profile_header_v2_guideline;
      Guideline profileHeaderV2Guideline = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderV2Guideline == null) {
        break missingId;
      }

      id = R.id.profile_header_view_more_button;
      Button profileHeaderViewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderViewMoreButton == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_fandom_name;
      TextView tvFandomName = ViewBindings.findChildViewById(rootView, id);
      if (tvFandomName == null) {
        break missingId;
      }

      id = R.id.tv_guardian;
      TextView tvGuardian = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardian == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id in the sequence resolved to a view
      // of the declared type.
      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root cast is the final step, so a root of the wrong type is detected only after the
      // full lookup sequence. The argument order here must track the constructor's parameter list.
      return new LayoutProfileMainHeaderBinding((ConstraintLayout) rootView, btnAchievement,
          btnCandyGang, btnGift, btnRecord, btnSupport, btnVip, decorH1, decorH2, decorH3, decorH4,
          decorH5, decorH6, decorV1, decorV2, fandomBg, indicatorAlbum, ivAchievement, ivAgency,
          ivCandyGang, ivGuardian, ivGuardianPic, ivRank, ivVip, layoutAchievementBadges,
          layoutAchievementBadgesFrame, layoutGuardian, layoutRank, layoutVipBadge, pinView,
          profileHeaderCastNumber, profileHeaderCastUnit, profileHeaderDescription,
          profileHeaderFollowerNumber, profileHeaderFollowerUnit, profileHeaderFollowingNumber,
          profileHeaderFollowingUnit, profileHeaderLevel, profileHeaderName,
          profileHeaderSpenderImage1, profileHeaderSpenderImage2, profileHeaderSpenderImage3,
          profileHeaderSpendersAllBtn, profileHeaderSpendersImage, profileHeaderSpendersLabel,
          profileHeaderTagName, profileHeaderV1Guideline, profileHeaderV2Guideline,
          profileHeaderViewMoreButton, rvAlbum, tvFandomName, tvGuardian, tvRank);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view by its XML id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to that resource name, and it names only
    // the first missing view even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
