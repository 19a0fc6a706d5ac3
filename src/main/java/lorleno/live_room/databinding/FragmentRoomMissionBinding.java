/*
 * Binds the fragment_room_mission layout to six typed view fields under a ConstraintLayout root.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and then pass the root to bind. bind is also the entry point for a tree inflated elsewhere. It
 * returns a binding only when every id is found and otherwise throws after the labelled block.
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
import lorleno.ui_components.view.CircularProgressView;
import lorleno.ui_components.view.PillowStateProgress;

public final class FragmentRoomMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * CircularProgressView here and PillowStateProgress below come from lorleno.ui_components.view.
   * The binding stores them as found and sets no progress value.
   */
  @NonNull
  public final CircularProgressView circularProgress;

  /**
   * Typed as plain View, so helper_view is required but offers only the base View API through this
   * field.
   */
  @NonNull
  public final View helperView;

  @NonNull
  public final ImageView ivMission;

  @NonNull
  public final PillowStateProgress stateProgress;

  @NonNull
  public final TextView tvMissionTimer;

  private FragmentRoomMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull CircularProgressView circularProgress,
      @NonNull View helperView, @NonNull ImageView ivMission,
      @NonNull PillowStateProgress stateProgress, @NonNull TextView tvMissionTimer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.circularProgress = circularProgress;
    this.helperView = helperView;
    this.ivMission = ivMission;
    this.stateProgress = stateProgress;
    this.tvMissionTimer = tvMissionTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the new root rather than the parent. parent is
    // still passed so the root's layout params fit that parent's type.
    View root = inflater.inflate(R.layout.fragment_room_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers only views below rootView, so an id on rootView itself is not found.
   */
  @NonNull
  public static FragmentRoomMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressView circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.helper_view;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.iv_mission;
      ImageView ivMission = ViewBindings.findChildViewById(rootView, id);
      if (ivMission == null) {
        break missingId;
      }

      id = R.id.state_progress;
      PillowStateProgress stateProgress = ViewBindings.findChildViewById(rootView, id);
      if (stateProgress == null) {
        break missingId;
      }

      id = R.id.tv_mission_timer;
      TextView tvMissionTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTimer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast throws ClassCastException if
      // the root has another type.
      return new FragmentRoomMissionBinding((ConstraintLayout) rootView, btnClose,
          circularProgress, helperView, ivMission, stateProgress, tvMissionTimer);
    }
    // id names the lookup that failed, e.g. "lorleno.live_room:id/tv_mission_timer" when only
    // the timer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
