/*
 * Wraps the layout_top_spender layout and exposes its one required child, an AvatarWithFrameView.
 * Both inflate overloads create the view tree and hand the root to bind. bind fails with
 * NullPointerException if that child is missing, so an instance always has it along with a
 * ConstraintLayout root.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class LayoutTopSpenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only required child. bind fails unless live_header_top_spender_image is found
   * under the root.
   */
  @NonNull
  public final AvatarWithFrameView liveHeaderTopSpenderImage;

  private LayoutTopSpenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView liveHeaderTopSpenderImage) {
    this.rootView = rootView;
    this.liveHeaderTopSpenderImage = liveHeaderTopSpenderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSpenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSpenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns this layout's root rather than
    // parent. Attaching is done separately below, only when attachToParent is true, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_spender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSpenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_header_top_spender_image;
      AvatarWithFrameView liveHeaderTopSpenderImage = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderTopSpenderImage == null) {
        break missingId;
      }

      // This is reached only when the lookup succeeded. The cast still throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutTopSpenderBinding((ConstraintLayout) rootView, liveHeaderTopSpenderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
