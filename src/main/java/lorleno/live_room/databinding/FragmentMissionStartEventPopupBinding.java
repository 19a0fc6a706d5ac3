/*
 * Gives typed access to the mission start event popup: the close image, the tutorial text, an
 * inner ConstraintLayout, the mission image, and the header, title and description texts, all
 * inside a root ConstraintLayout. Every path to an instance goes through bind, which looks up
 * seven child ids, takes the root itself as layoutParent, and stops at the first absent view. On a
 * missing view it throws with that view's resource name, so a binding never holds a null field.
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

public final class FragmentMissionStartEventPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMissionClose;

  @NonNull
  public final TextView btnMissionTutorial;

  /**
   * A child found by the id constraintLayout. It is separate from layoutParent, which is always
   * the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivLiveMission;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView tvMissionDescription;

  @NonNull
  public final TextView tvMissionHeader;

  @NonNull
  public final TextView tvMissionTitle;

  /**
   * Private: bind checks each looked-up view before passing it here, and no other code path
   * creates the binding.
   */
  private FragmentMissionStartEventPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMissionClose, @NonNull TextView btnMissionTutorial,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivLiveMission,
      @NonNull ConstraintLayout layoutParent, @NonNull TextView tvMissionDescription,
      @NonNull TextView tvMissionHeader, @NonNull TextView tvMissionTitle) {
    this.rootView = rootView;
    this.btnMissionClose = btnMissionClose;
    this.btnMissionTutorial = btnMissionTutorial;
    this.constraintLayout = constraintLayout;
    this.ivLiveMission = ivLiveMission;
    this.layoutParent = layoutParent;
    this.tvMissionDescription = tvMissionDescription;
    this.tvMissionHeader = tvMissionHeader;
    this.tvMissionTitle = tvMissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionStartEventPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionStartEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflater returns this layout's root. When attachToParent is
    // true, the root is added to parent afterwards, before binding.
    View root = inflater.inflate(R.layout.fragment_mission_start_event_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionStartEventPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block lands on the exception code, with id naming the lookup that just
    // failed.
    missingId: {
      id = R.id.btn_mission_close;
      ImageView btnMissionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMissionClose == null) {
        break missingId;
      }

      id = R.id.btn_mission_tutorial;
      TextView btnMissionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnMissionTutorial == null) {
        break missingId;
      }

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

      // The root itself, cast instead of looked up. A root of another type throws
      // ClassCastException here, after the four lookups above have passed.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.tv_mission_description;
      TextView tvMissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_mission_header;
      TextView tvMissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionHeader == null) {
        break missingId;
      }

      id = R.id.tv_mission_title;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point. The same root object fills both rootView
      // and layoutParent.
      return new FragmentMissionStartEventPopupBinding((ConstraintLayout) rootView, btnMissionClose,
          btnMissionTutorial, constraintLayout, ivLiveMission, layoutParent, tvMissionDescription,
          tvMissionHeader, tvMissionTitle);
    }
    // Example: if tv_mission_header is missing, the five lookups before it succeed and id holds
    // R.id.tv_mission_header. The thrown message then ends in id/tv_mission_header, and
    // tv_mission_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
