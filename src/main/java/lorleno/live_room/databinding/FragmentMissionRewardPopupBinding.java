/*
 * Holds typed references to the mission reward popup's views: the root, an inner ConstraintLayout,
 * the close image, the mission image, and the title and description texts. inflate builds the view
 * tree and hands its root to bind. bind resolves five ids under the root and reuses the root
 * itself as layoutParent. If any id has no matching view, it throws instead of returning a partly
 * filled binding.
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

import lorleno.live_room.R;

public final class FragmentMissionRewardPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMissionClose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivLiveMission;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView tvMissionDescription;

  @NonNull
  public final TextView tvMissionTitle;

  /**
   * Only bind calls this, after every looked-up view has proved non-null.
   */
  private FragmentMissionRewardPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMissionClose, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivLiveMission, @NonNull ConstraintLayout layoutParent,
      @NonNull TextView tvMissionDescription, @NonNull TextView tvMissionTitle) {
    this.rootView = rootView;
    this.btnMissionClose = btnMissionClose;
    this.constraintLayout = constraintLayout;
    this.ivLiveMission = ivLiveMission;
    this.layoutParent = layoutParent;
    this.tvMissionDescription = tvMissionDescription;
    this.tvMissionTitle = tvMissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so that bind receives the popup's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mission_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionRewardPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out here with id set to the missing view's resource id.
    missingId: {
      id = R.id.btn_mission_close;
      ImageView btnMissionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMissionClose == null) {
        break missingId;
      }

      // This child is found by the id constraintLayout and is a different view from layoutParent,
      // which is the root.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_live_mission;
      ImageView ivLiveMission = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMission == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be reported as missing.
      // A non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.tv_mission_description;
      TextView tvMissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_mission_title;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      return new FragmentMissionRewardPopupBinding((ConstraintLayout) rootView, btnMissionClose,
          constraintLayout, ivLiveMission, layoutParent, tvMissionDescription, tvMissionTitle);
    }
    // Example: if tv_mission_title is absent, the first four lookups succeed and the message ends
    // in id/tv_mission_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
