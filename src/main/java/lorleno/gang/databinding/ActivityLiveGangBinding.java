/*
 * Gives typed access to the frame and background view of the live gang layout, whose root is a
 * ConstraintLayout. The inflate methods inflate activity_live_gang and pass the result to bind.
 * bind requires both children and throws naming the first one missing.
 */
package lorleno.gang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gang.R;

public final class ActivityLiveGangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLiveGang;

  /**
   * Typed as plain View, so any view class under view_bg is accepted.
   */
  @NonNull
  public final View viewBg;

  private ActivityLiveGangBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLiveGang, @NonNull View viewBg) {
    this.rootView = rootView;
    this.frameLiveGang = frameLiveGang;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind gets the layout root, not the parent; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_gang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGangBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.frame_live_gang;
      FrameLayout frameLiveGang = ViewBindings.findChildViewById(rootView, id);
      if (frameLiveGang == null) {
        break missingId;
      }

      // Searched only after frame_live_gang is found; if both are missing, the message names
      // frame_live_gang.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout is not a
      // ConstraintLayout.
      return new ActivityLiveGangBinding((ConstraintLayout) rootView, frameLiveGang, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
