/*
 * Binds the views of the mission info popup layout to typed final fields, so callers reach the
 * close image, tutorial text, three badge rows (an image and a label each), the mission texts and
 * the timer without doing their own id lookups. Both inflate overloads create the view tree and
 * pass its root to bind. bind resolves 22 child ids under that root and either builds the binding
 * through the private constructor or throws with the name of the first id it could not find. The
 * root ConstraintLayout is exposed twice, through getRoot() and through layoutParent, and both
 * hold the same object.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import lorleno.live_room.R;

public final class FragmentMissionInfoPopupBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind stores this same object in layoutParent, so the two
   * never differ.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. Because only bind calls the
   * constructor, every field is non-null for as long as the binding exists.
   */
  @NonNull
  public final ImageView btnMissionClose;

  @NonNull
  public final TextView btnMissionTutorial;

  @NonNull
  public final FrameLayout decorLine1;

  @NonNull
  public final FrameLayout decorLine2;

  /**
   * The two guidelines are bound like any other view, so the layout must keep both ids or bind
   * throws.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBronzeBadge;

  @NonNull
  public final ImageView ivGoldBadge;

  @NonNull
  public final ImageView ivLiveMission;

  @NonNull
  public final ImageView ivSilverBadge;

  @NonNull
  public final LinearLayout layoutBronzeBadge;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutGoldBadge;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout layoutSilverBadge;

  @NonNull
  public final TextView tvBronzeBadge;

  @NonNull
  public final TextView tvGoldBage;

  @NonNull
  public final TextView tvMissionDescription;

  @NonNull
  public final TextView tvMissionStartIn;

  @NonNull
  public final TextView tvMissionTimer;

  @NonNull
  public final TextView tvMissionTitle;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvSilverBadge;

  /**
   * Private, so bind is the only way to create an instance. Every view stored here has already
   * passed a null check in bind, except the root, which comes straight from the caller.
   */
  private FragmentMissionInfoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMissionClose, @NonNull TextView btnMissionTutorial,
      @NonNull FrameLayout decorLine1, @NonNull FrameLayout decorLine2,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivBronzeBadge,
      @NonNull ImageView ivGoldBadge, @NonNull ImageView ivLiveMission,
      @NonNull ImageView ivSilverBadge, @NonNull LinearLayout layoutBronzeBadge,
      @NonNull ConstraintLayout layoutDialog, @NonNull LinearLayout layoutGoldBadge,
      @NonNull ConstraintLayout layoutParent, @NonNull LinearLayout layoutSilverBadge,
      @NonNull TextView tvBronzeBadge, @NonNull TextView tvGoldBage,
      @NonNull TextView tvMissionDescription, @NonNull TextView tvMissionStartIn,
      @NonNull TextView tvMissionTimer, @NonNull TextView tvMissionTitle,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvSilverBadge) {
    this.rootView = rootView;
    this.btnMissionClose = btnMissionClose;
    this.btnMissionTutorial = btnMissionTutorial;
    this.decorLine1 = decorLine1;
    this.decorLine2 = decorLine2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBronzeBadge = ivBronzeBadge;
    this.ivGoldBadge = ivGoldBadge;
    this.ivLiveMission = ivLiveMission;
    this.ivSilverBadge = ivSilverBadge;
    this.layoutBronzeBadge = layoutBronzeBadge;
    this.layoutDialog = layoutDialog;
    this.layoutGoldBadge = layoutGoldBadge;
    this.layoutParent = layoutParent;
    this.layoutSilverBadge = layoutSilverBadge;
    this.tvBronzeBadge = tvBronzeBadge;
    this.tvGoldBage = tvGoldBage;
    this.tvMissionDescription = tvMissionDescription;
    this.tvMissionStartIn = tvMissionStartIn;
    this.tvMissionTimer = tvMissionTimer;
    this.tvMissionTitle = tvMissionTitle;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSilverBadge = tvSilverBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container, and the
   * caller must place it somewhere.
   */
  @NonNull
  public static FragmentMissionInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params for the
    // root. Inflating with true would return the parent rather than the inflated root, which bind
    // needs. The view is added by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_mission_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionInfoPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_mission_close;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A root that is not a ViewGroup therefore fails this first lookup.
      ImageView btnMissionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMissionClose == null) {
        break missingId;
      }

      id = R.id.btn_mission_tutorial;
      TextView btnMissionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnMissionTutorial == null) {
        break missingId;
      }

      id = R.id.decor_line_1;
      FrameLayout decorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (decorLine1 == null) {
        break missingId;
      }

      id = R.id.decor_line_2;
      FrameLayout decorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (decorLine2 == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_bronze_badge;
      ImageView ivBronzeBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBronzeBadge == null) {
        break missingId;
      }

      id = R.id.iv_gold_badge;
      ImageView ivGoldBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBadge == null) {
        break missingId;
      }

      id = R.id.iv_live_mission;
      ImageView ivLiveMission = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMission == null) {
        break missingId;
      }

      id = R.id.iv_silver_badge;
      ImageView ivSilverBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSilverBadge == null) {
        break missingId;
      }

      id = R.id.layout_bronze_badge;
      LinearLayout layoutBronzeBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBronzeBadge == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layout_gold_badge;
      LinearLayout layoutGoldBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoldBadge == null) {
        break missingId;
      }

      // The root is not looked up; it is cast directly. A layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error,
      // and only after the 13 lookups above have succeeded.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.layout_silver_badge;
      LinearLayout layoutSilverBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutSilverBadge == null) {
        break missingId;
      }

      id = R.id.tv_bronze_badge;
      TextView tvBronzeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeBadge == null) {
        break missingId;
      }

      id = R.id.tv_gold_bage;
      TextView tvGoldBage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBage == null) {
        break missingId;
      }

      id = R.id.tv_mission_description;
      TextView tvMissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_mission_start_in;
      TextView tvMissionStartIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionStartIn == null) {
        break missingId;
      }

      id = R.id.tv_mission_timer;
      TextView tvMissionTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTimer == null) {
        break missingId;
      }

      id = R.id.tv_mission_title;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_silver_badge;
      TextView tvSilverBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverBadge == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The root is cast again for the
      // rootView field and is the same object passed as layoutParent.
      return new FragmentMissionInfoPopupBinding((ConstraintLayout) rootView, btnMissionClose,
          btnMissionTutorial, decorLine1, decorLine2, guideline1, guideline2, ivBronzeBadge,
          ivGoldBadge, ivLiveMission, ivSilverBadge, layoutBronzeBadge, layoutDialog,
          layoutGoldBadge, layoutParent, layoutSilverBadge, tvBronzeBadge, tvGoldBage,
          tvMissionDescription, tvMissionStartIn, tvMissionTimer, tvMissionTitle, tvRewardTitle,
          tvSilverBadge);
    }
    // Example: if the layout lacks tv_mission_timer, the first 18 lookups succeed and id still
    // holds R.id.tv_mission_timer at the break. getResourceName then yields a name of the form
    // package:id/tv_mission_timer. When several views are missing, only the first in the lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads can fail at runtime whenever
    // this class and the layout disagree on ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
