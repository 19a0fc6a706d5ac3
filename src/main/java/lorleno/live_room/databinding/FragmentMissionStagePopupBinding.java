/*
 * Binds the mission stage popup layout, whose root ConstraintLayout holds a mission image, a
 * Lottie animation view and a title text. The inflate overloads only create the view tree and pass
 * its root to bind. bind looks up the three child ids and reuses the root as layoutParent. It then
 * either constructs the binding or throws with the name of the first missing id.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lorleno.live_room.R;

public final class FragmentMissionStagePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveMission;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * Typed to the Lottie library's view. If the view with id lottie_anim is another class, the
   * assignment from the generic lookup in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvMissionTitle;

  private FragmentMissionStagePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveMission, @NonNull ConstraintLayout layoutParent,
      @NonNull LottieAnimationView lottieAnim, @NonNull TextView tvMissionTitle) {
    this.rootView = rootView;
    this.ivLiveMission = ivLiveMission;
    this.layoutParent = layoutParent;
    this.lottieAnim = lottieAnim;
    this.tvMissionTitle = tvMissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionStagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionStagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the popup root, not the parent, as
    // the value bound below. The parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_mission_stage_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionStagePopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_live_mission;
      ImageView ivLiveMission = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMission == null) {
        break missingId;
      }

      // The root is cast here without a null check, since it is the caller's own view and not a
      // lookup result.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_mission_title;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new FragmentMissionStagePopupBinding((ConstraintLayout) rootView, ivLiveMission,
          layoutParent, lottieAnim, tvMissionTitle);
    }
    // Example: with lottie_anim missing, the image lookup succeeds, id holds R.id.lottie_anim, and
    // the message names id/lottie_anim. The title lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
