/*
 * Gives typed access to the views of the modal_get_reward layout: an image, a Lottie animation and
 * two text views inside a ConstraintLayout root. The constructor is private, so instances come
 * only from inflate or bind. inflate builds the view tree and passes its root to bind, which
 * checks that every required child exists before it creates the binding.
 */
package lorleno.misson_center.databinding;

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

import lorleno.misson_center.R;

public final class ModalGetRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMissionGetReward;

  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * lottieBg is a LottieAnimationView from the Lottie library, so a plain ImageView under the same
   * id would not satisfy the lookup's expected type.
   */
  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final TextView tvMissionGetRewardDescription;

  @NonNull
  public final TextView tvMissionGetRewardTitle;

  private ModalGetRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMissionGetReward, @NonNull ConstraintLayout layoutBg,
      @NonNull LottieAnimationView lottieBg, @NonNull TextView tvMissionGetRewardDescription,
      @NonNull TextView tvMissionGetRewardTitle) {
    this.rootView = rootView;
    this.ivMissionGetReward = ivMissionGetReward;
    this.layoutBg = layoutBg;
    this.lottieBg = lottieBg;
    this.tvMissionGetRewardDescription = tvMissionGetRewardDescription;
    this.tvMissionGetRewardTitle = tvMissionGetRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and the false flag
    // leaves attaching to the addView call below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.modal_get_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalGetRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the exception. Views are checked in a fixed order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.iv_mission_get_reward;
      ImageView ivMissionGetReward = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionGetReward == null) {
        break missingId;
      }

      // layoutBg is not looked up: it is the root itself, cast to ConstraintLayout, so layoutBg
      // and getRoot() return the same object.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.lottie_bg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.tv_mission_get_reward_description;
      TextView tvMissionGetRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionGetRewardDescription == null) {
        break missingId;
      }

      id = R.id.tv_mission_get_reward_title;
      TextView tvMissionGetRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionGetRewardTitle == null) {
        break missingId;
      }

      return new ModalGetRewardBinding((ConstraintLayout) rootView, ivMissionGetReward, layoutBg,
          lottieBg, tvMissionGetRewardDescription, tvMissionGetRewardTitle);
    }
    // For example, if lottie_bg is absent, id still holds R.id.lottie_bg when the block is left,
    // so the message ends with that id's full package:type/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
