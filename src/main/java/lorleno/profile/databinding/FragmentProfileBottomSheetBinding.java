/*
 * Holds typed references to the views of the profile bottom sheet layout, so callers reach each
 * widget through a field instead of repeated id lookups. The two inflate overloads build the view
 * tree from R.layout.fragment_profile_bottom_sheet and hand its root to bind. bind looks up all
 * twenty-two child views by id in a fixed order and passes them to the private constructor.
 * Because bind is the only path to that constructor, every public field of a returned instance is
 * non-null; if any lookup fails, bind throws instead of returning a partial binding.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;
import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.FandomPinView;
import lorleno.ui_components.view.PillowLevelTag;

public final class FragmentProfileBottomSheetBinding implements ViewBinding {
  /**
   * The view that bind was given, stored as the layout's top-level ConstraintLayout and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGiftBottomSheet;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final FandomPinView fandomPinView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout layoutRank;

  @NonNull
  public final TextView profileFollowerLabel;

  @NonNull
  public final AvatarWithFrameView profileSheetAvatarImage;

  @NonNull
  public final FrameLayout profileSheetBgFrame;

  @NonNull
  public final TextView profileSheetDescription;

  @NonNull
  public final Button profileSheetFollowButton;

  @NonNull
  public final TextView profileSheetFollowerAmount;

  @NonNull
  public final TextView profileSheetFollowingAmount;

  @NonNull
  public final Button profileSheetFollowingButton;

  @NonNull
  public final TextView profileSheetFollowingLabel;

  @NonNull
  public final AvatarWithFrameView profileSheetGuardianAvatar;

  @NonNull
  public final View profileSheetHeaderLine;

  @NonNull
  public final PillowLevelTag profileSheetLevel;

  @NonNull
  public final TextView profileSheetName;

  @NonNull
  public final ConstraintLayout profileSheetProgressFrame;

  @NonNull
  public final TextView profileSheetTagName;

  @NonNull
  public final Guideline profileSheetVGuideline;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor itself only stores the references.
   */
  private FragmentProfileBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGiftBottomSheet, @NonNull ImageView btnReport,
      @NonNull FandomPinView fandomPinView, @NonNull ImageView ivRank,
      @NonNull LinearLayout layoutRank, @NonNull TextView profileFollowerLabel,
      @NonNull AvatarWithFrameView profileSheetAvatarImage,
      @NonNull FrameLayout profileSheetBgFrame, @NonNull TextView profileSheetDescription,
      @NonNull Button profileSheetFollowButton, @NonNull TextView profileSheetFollowerAmount,
      @NonNull TextView profileSheetFollowingAmount, @NonNull Button profileSheetFollowingButton,
      @NonNull TextView profileSheetFollowingLabel,
      @NonNull AvatarWithFrameView profileSheetGuardianAvatar, @NonNull View profileSheetHeaderLine,
      @NonNull PillowLevelTag profileSheetLevel, @NonNull TextView profileSheetName,
      @NonNull ConstraintLayout profileSheetProgressFrame, @NonNull TextView profileSheetTagName,
      @NonNull Guideline profileSheetVGuideline, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.btnGiftBottomSheet = btnGiftBottomSheet;
    this.btnReport = btnReport;
    this.fandomPinView = fandomPinView;
    this.ivRank = ivRank;
    this.layoutRank = layoutRank;
    this.profileFollowerLabel = profileFollowerLabel;
    this.profileSheetAvatarImage = profileSheetAvatarImage;
    this.profileSheetBgFrame = profileSheetBgFrame;
    this.profileSheetDescription = profileSheetDescription;
    this.profileSheetFollowButton = profileSheetFollowButton;
    this.profileSheetFollowerAmount = profileSheetFollowerAmount;
    this.profileSheetFollowingAmount = profileSheetFollowingAmount;
    this.profileSheetFollowingButton = profileSheetFollowingButton;
    this.profileSheetFollowingLabel = profileSheetFollowingLabel;
    this.profileSheetGuardianAvatar = profileSheetGuardianAvatar;
    this.profileSheetHeaderLine = profileSheetHeaderLine;
    this.profileSheetLevel = profileSheetLevel;
    this.profileSheetName = profileSheetName;
    this.profileSheetProgressFrame = profileSheetProgressFrame;
    this.profileSheetTagName = profileSheetTagName;
    this.profileSheetVGuideline = profileSheetVGuideline;
    this.tvRank = tvRank;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so the public fields always point into
   * the tree the caller gets back here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params; use the three-argument overload when a container's params matter.
   */
  @NonNull
  public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params match parent's type, but always passes
   * false to the inflater and attaches the root itself with addView when attachToParent is true;
   * parent must then be non-null because it is dereferenced. The tree is bound whether or not it
   * was attached.
   */
  @NonNull
  public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id. rootView must be the layout's
   * ConstraintLayout root, because it is cast only after all lookups succeed, and any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  public static FragmentProfileBottomSheetBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives all lookups one shared exit: id always holds the id currently being
    // looked up, so a break leaves it naming the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both btn_report and tv_rank
      // were absent, only btn_report would be reported because its check comes first.
      id = R.id.btn_gift_bottom_sheet;
      // ViewBindings.findChildViewById searches the descendants of rootView rather than rootView
      // itself, and returns null when no view carries the id.
      ImageView btnGiftBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftBottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.fandom_pin_view;
      FandomPinView fandomPinView = ViewBindings.findChildViewById(rootView, id);
      if (fandomPinView == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      LinearLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.profile_follower_label;
      TextView profileFollowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowerLabel == null) {
        break missingId;
      }

      id = R.id.profile_sheet_avatar_image;
      AvatarWithFrameView profileSheetAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetAvatarImage == null) {
        break missingId;
      }

      id = R.id.profile_sheet_bg_frame;
      FrameLayout profileSheetBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetBgFrame == null) {
        break missingId;
      }

      id = R.id.profile_sheet_description;
      TextView profileSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetDescription == null) {
        break missingId;
      }

      id = R.id.profile_sheet_follow_button;
      Button profileSheetFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetFollowButton == null) {
        break missingId;
      }

      id = R.id.profile_sheet_follower_amount;
      TextView profileSheetFollowerAmount = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetFollowerAmount == null) {
        break missingId;
      }

      id = R.id.profile_sheet_following_amount;
      TextView profileSheetFollowingAmount = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetFollowingAmount == null) {
        break missingId;
      }

      id = R.id.profile_sheet_following_button;
      Button profileSheetFollowingButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetFollowingButton == null) {
        break missingId;
      }

      id = R.id.profile_sheet_following_label;
      TextView profileSheetFollowingLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetFollowingLabel == null) {
        break missingId;
      }

      id = R.id.profile_sheet_guardian_avatar;
      AvatarWithFrameView profileSheetGuardianAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetGuardianAvatar == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget with this id satisfies the lookup.
      id = R.id.profile_sheet_header_line;
      View profileSheetHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetHeaderLine == null) {
        break missingId;
      }

      id = R.id.profile_sheet_level;
      PillowLevelTag profileSheetLevel = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetLevel == null) {
        break missingId;
      }

      id = R.id.profile_sheet_name;
      TextView profileSheetName = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetName == null) {
        break missingId;
      }

      id = R.id.profile_sheet_progress_frame;
      ConstraintLayout profileSheetProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetProgressFrame == null) {
        break missingId;
      }

      id = R.id.profile_sheet_tag_name;
      TextView profileSheetTagName = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetTagName == null) {
        break missingId;
      }

      // A Guideline is looked up like any other child; it takes part in the layout even though it
      // draws nothing.
      id = R.id.profile_sheet_v_guideline;
      Guideline profileSheetVGuideline = ViewBindings.findChildViewById(rootView, id);
      if (profileSheetVGuideline == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast assumes the inflated root is
      // a ConstraintLayout, matching the declared rootView type.
      return new FragmentProfileBottomSheetBinding((ConstraintLayout) rootView, btnGiftBottomSheet,
          btnReport, fandomPinView, ivRank, layoutRank, profileFollowerLabel,
          profileSheetAvatarImage, profileSheetBgFrame, profileSheetDescription,
          profileSheetFollowButton, profileSheetFollowerAmount, profileSheetFollowingAmount,
          profileSheetFollowingButton, profileSheetFollowingLabel, profileSheetGuardianAvatar,
          profileSheetHeaderLine, profileSheetLevel, profileSheetName, profileSheetProgressFrame,
          profileSheetTagName, profileSheetVGuideline, tvRank);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view, and it can itself throw
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way as a null
    // dereference, and no half-filled binding ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
