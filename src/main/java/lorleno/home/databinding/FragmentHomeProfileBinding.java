/*
 * Holds typed references to the views of the fragment_home_profile layout, so callers can reach
 * them as fields instead of looking each one up by ID. The inflate methods turn the layout
 * resource into a view tree and hand it to bind. bind looks up every required child by ID, stops
 * at the first one that is absent, and otherwise passes all of them to the private constructor.
 * The root is a SwipeRefreshLayout, and the swipeProfile field points to that same root object
 * rather than to a child. Instances are created only through bind, so every field is non-null once
 * an instance exists.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;
import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.FandomPinView;
import lorleno.ui_components.view.PillowLevelTag;

public final class FragmentHomeProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it always holds the very view that was handed to bind, cast to
   * SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as LinearLayout because bind assigns the lookup result to that type. If the layout's
   * view with this ID becomes another class, bind fails with ClassCastException, so the field type
   * and the layout must change together, and the same holds for every field below.
   */
  @NonNull
  public final LinearLayout btnAchievement;

  @NonNull
  public final LinearLayout btnContactUs;

  @NonNull
  public final ImageView btnEdtProfile;

  @NonNull
  public final LinearLayout btnFaq;

  @NonNull
  public final LinearLayout btnGift;

  @NonNull
  public final LinearLayout btnLevel;

  @NonNull
  public final LinearLayout btnMission;

  @NonNull
  public final ImageView btnProfile;

  @NonNull
  public final LinearLayout btnSchedule;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnSpinWheel;

  @NonNull
  public final LinearLayout btnStatistic;

  @NonNull
  public final LinearLayout btnStorage;

  @NonNull
  public final LinearLayout btnStore;

  @NonNull
  public final LinearLayout btnWallet;

  @NonNull
  public final LinearLayout frameCurrencyCoin;

  @NonNull
  public final LinearLayout frameCurrencyDiamond;

  @NonNull
  public final LinearLayout frameCurrencyList;

  @NonNull
  public final LinearLayout frameCurrencyRubys;

  @NonNull
  public final LinearLayout frameProfileTotalCast;

  @NonNull
  public final LinearLayout frameProfileTotalFollower;

  @NonNull
  public final LinearLayout frameProfileTotalFollowing;

  @NonNull
  public final ImageView ivAgency;

  @NonNull
  public final AvatarWithFrameView ivAvatar;

  @NonNull
  public final ImageView ivUserRank;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final LinearLayout layoutUserRank;

  @NonNull
  public final LinearLayout layoutVipBadge;

  @NonNull
  public final PillowLevelTag levelTagView;

  @NonNull
  public final PillowLevelTag levelTagView2;

  @NonNull
  public final FandomPinView pinView;

  /**
   * Same object as the root view: bind assigns it from rootView itself rather than from an ID
   * lookup. Refresh listeners or state set through this field or through getRoot() therefore act
   * on one layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeProfile;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvRubys;

  @NonNull
  public final TextView tvTagname;

  @NonNull
  public final TextView tvTotalCast;

  @NonNull
  public final TextView tvTotalFollower;

  @NonNull
  public final TextView tvTotalFollowing;

  @NonNull
  public final TextView tvUserRank;

  @NonNull
  public final TextView tvVipBadge;

  private FragmentHomeProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout btnAchievement, @NonNull LinearLayout btnContactUs,
      @NonNull ImageView btnEdtProfile, @NonNull LinearLayout btnFaq, @NonNull LinearLayout btnGift,
      @NonNull LinearLayout btnLevel, @NonNull LinearLayout btnMission,
      @NonNull ImageView btnProfile, @NonNull LinearLayout btnSchedule,
      @NonNull LinearLayout btnSetting, @NonNull LinearLayout btnSpinWheel,
      @NonNull LinearLayout btnStatistic, @NonNull LinearLayout btnStorage,
      @NonNull LinearLayout btnStore, @NonNull LinearLayout btnWallet,
      @NonNull LinearLayout frameCurrencyCoin, @NonNull LinearLayout frameCurrencyDiamond,
      @NonNull LinearLayout frameCurrencyList, @NonNull LinearLayout frameCurrencyRubys,
      @NonNull LinearLayout frameProfileTotalCast, @NonNull LinearLayout frameProfileTotalFollower,
      @NonNull LinearLayout frameProfileTotalFollowing, @NonNull ImageView ivAgency,
      @NonNull AvatarWithFrameView ivAvatar, @NonNull ImageView ivUserRank,
      @NonNull ImageView ivVipBadge, @NonNull LinearLayout layoutUserRank,
      @NonNull LinearLayout layoutVipBadge, @NonNull PillowLevelTag levelTagView,
      @NonNull PillowLevelTag levelTagView2, @NonNull FandomPinView pinView,
      @NonNull SwipeRefreshLayout swipeProfile, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond, @NonNull TextView tvDisplayname, @NonNull TextView tvRubys,
      @NonNull TextView tvTagname, @NonNull TextView tvTotalCast,
      @NonNull TextView tvTotalFollower, @NonNull TextView tvTotalFollowing,
      @NonNull TextView tvUserRank, @NonNull TextView tvVipBadge) {
    this.rootView = rootView;
    this.btnAchievement = btnAchievement;
    this.btnContactUs = btnContactUs;
    this.btnEdtProfile = btnEdtProfile;
    this.btnFaq = btnFaq;
    this.btnGift = btnGift;
    this.btnLevel = btnLevel;
    this.btnMission = btnMission;
    this.btnProfile = btnProfile;
    this.btnSchedule = btnSchedule;
    this.btnSetting = btnSetting;
    this.btnSpinWheel = btnSpinWheel;
    this.btnStatistic = btnStatistic;
    this.btnStorage = btnStorage;
    this.btnStore = btnStore;
    this.btnWallet = btnWallet;
    this.frameCurrencyCoin = frameCurrencyCoin;
    this.frameCurrencyDiamond = frameCurrencyDiamond;
    this.frameCurrencyList = frameCurrencyList;
    this.frameCurrencyRubys = frameCurrencyRubys;
    this.frameProfileTotalCast = frameProfileTotalCast;
    this.frameProfileTotalFollower = frameProfileTotalFollower;
    this.frameProfileTotalFollowing = frameProfileTotalFollowing;
    this.ivAgency = ivAgency;
    this.ivAvatar = ivAvatar;
    this.ivUserRank = ivUserRank;
    this.ivVipBadge = ivVipBadge;
    this.layoutUserRank = layoutUserRank;
    this.layoutVipBadge = layoutVipBadge;
    this.levelTagView = levelTagView;
    this.levelTagView2 = levelTagView2;
    this.pinView = pinView;
    this.swipeProfile = swipeProfile;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvDisplayname = tvDisplayname;
    this.tvRubys = tvRubys;
    this.tvTagname = tvTagname;
    this.tvTotalCast = tvTotalCast;
    this.tvTotalFollower = tvTotalFollower;
    this.tvTotalFollowing = tvTotalFollowing;
    this.tvUserRank = tvUserRank;
    this.tvVipBadge = tvVipBadge;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Fixing attachToParent to false keeps the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   */
  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // the parent. The parent is still supplied so the root's layout params are generated for that
    // container type. Attaching is then done by hand on the following lines.
    View root = inflater.inflate(R.layout.fragment_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree of fragment_home_profile, and is the only path that
   * constructs this class.
   */
  @NonNull
  public static FragmentHomeProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching. Breaking out of this labelled block
    // therefore leaves id naming the first view not found, and id is declared outside the block so
    // it is still in scope below. Lookups run in the order written, so if both btn_gift and
    // tv_coin were absent, the error would name btn_gift and tv_coin would never be searched.
    // Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.btn_achievement;
      // ViewBindings.findChildViewById searches the root's descendants and returns null rather
      // than throwing when no view has the ID. The declared local type acts as the cast, so a view
      // with this ID but an unrelated type fails with ClassCastException instead of the
      // missing-view error.
      LinearLayout btnAchievement = ViewBindings.findChildViewById(rootView, id);
      if (btnAchievement == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      LinearLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_edt_profile;
      ImageView btnEdtProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEdtProfile == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      LinearLayout btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      LinearLayout btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_level;
      LinearLayout btnLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.btn_mission;
      LinearLayout btnMission = ViewBindings.findChildViewById(rootView, id);
      if (btnMission == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      ImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      LinearLayout btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_spin_wheel;
      LinearLayout btnSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (btnSpinWheel == null) {
        break missingId;
      }

      id = R.id.btn_statistic;
      LinearLayout btnStatistic = ViewBindings.findChildViewById(rootView, id);
      if (btnStatistic == null) {
        break missingId;
      }

      id = R.id.btn_storage;
      LinearLayout btnStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnStorage == null) {
        break missingId;
      }

      id = R.id.btn_store;
      LinearLayout btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      LinearLayout btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.frame_currency_coin;
      LinearLayout frameCurrencyCoin = ViewBindings.findChildViewById(rootView, id);
      if (frameCurrencyCoin == null) {
        break missingId;
      }

      id = R.id.frame_currency_diamond;
      LinearLayout frameCurrencyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (frameCurrencyDiamond == null) {
        break missingId;
      }

      id = R.id.frame_currency_list;
      LinearLayout frameCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (frameCurrencyList == null) {
        break missingId;
      }

      id = R.id.frame_currency_rubys;
      LinearLayout frameCurrencyRubys = ViewBindings.findChildViewById(rootView, id);
      if (frameCurrencyRubys == null) {
        break missingId;
      }

      id = R.id.frame_profile_total_cast;
      LinearLayout frameProfileTotalCast = ViewBindings.findChildViewById(rootView, id);
      if (frameProfileTotalCast == null) {
        break missingId;
      }

      id = R.id.frame_profile_total_follower;
      LinearLayout frameProfileTotalFollower = ViewBindings.findChildViewById(rootView, id);
      if (frameProfileTotalFollower == null) {
        break missingId;
      }

      id = R.id.frame_profile_total_following;
      LinearLayout frameProfileTotalFollowing = ViewBindings.findChildViewById(rootView, id);
      if (frameProfileTotalFollowing == null) {
        break missingId;
      }

      id = R.id.iv_agency;
      ImageView ivAgency = ViewBindings.findChildViewById(rootView, id);
      if (ivAgency == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarWithFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_rank;
      ImageView ivUserRank = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRank == null) {
        break missingId;
      }

      id = R.id.iv_vip_badge;
      ImageView ivVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.layout_user_rank;
      LinearLayout layoutUserRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserRank == null) {
        break missingId;
      }

      id = R.id.layout_vip_badge;
      LinearLayout layoutVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipBadge == null) {
        break missingId;
      }

      id = R.id.level_tag_view;
      PillowLevelTag levelTagView = ViewBindings.findChildViewById(rootView, id);
      if (levelTagView == null) {
        break missingId;
      }

      id = R.id.level_tag_view_2;
      PillowLevelTag levelTagView2 = ViewBindings.findChildViewById(rootView, id);
      if (levelTagView2 == null) {
        break missingId;
      }

      id = R.id.pin_view;
      FandomPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the swipe container, so it is cast directly. If every
      // child above was found but the root is not a SwipeRefreshLayout, this cast throws
      // ClassCastException, and the lookups after it never run.
      SwipeRefreshLayout swipeProfile = (SwipeRefreshLayout) rootView;

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_rubys;
      TextView tvRubys = ViewBindings.findChildViewById(rootView, id);
      if (tvRubys == null) {
        break missingId;
      }

      id = R.id.tv_tagname;
      TextView tvTagname = ViewBindings.findChildViewById(rootView, id);
      if (tvTagname == null) {
        break missingId;
      }

      id = R.id.tv_total_cast;
      TextView tvTotalCast = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCast == null) {
        break missingId;
      }

      id = R.id.tv_total_follower;
      TextView tvTotalFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFollower == null) {
        break missingId;
      }

      id = R.id.tv_total_following;
      TextView tvTotalFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFollowing == null) {
        break missingId;
      }

      id = R.id.tv_user_rank;
      TextView tvUserRank = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRank == null) {
        break missingId;
      }

      id = R.id.tv_vip_badge;
      TextView tvVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBadge == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the constructor's root
      // parameter, which yields the same object as swipeProfile.
      return new FragmentHomeProfileBinding((SwipeRefreshLayout) rootView, btnAchievement,
          btnContactUs, btnEdtProfile, btnFaq, btnGift, btnLevel, btnMission, btnProfile,
          btnSchedule, btnSetting, btnSpinWheel, btnStatistic, btnStorage, btnStore, btnWallet,
          frameCurrencyCoin, frameCurrencyDiamond, frameCurrencyList, frameCurrencyRubys,
          frameProfileTotalCast, frameProfileTotalFollower, frameProfileTotalFollowing, ivAgency,
          ivAvatar, ivUserRank, ivVipBadge, layoutUserRank, layoutVipBadge, levelTagView,
          levelTagView2, pinView, swipeProfile, tvCoin, tvDiamond, tvDisplayname, tvRubys, tvTagname,
          tvTotalCast, tvTotalFollower, tvTotalFollowing, tvUserRank, tvVipBadge);
    }
    // Converts the numeric ID held in id into its resource name, so the message identifies the
    // view as it is named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned for an incomplete layout; a caller that wants to handle that case must
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
