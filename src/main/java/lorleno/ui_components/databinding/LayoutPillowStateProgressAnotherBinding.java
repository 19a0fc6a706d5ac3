/*
 * Binds layout_pillow_state_progress_another, exposing two project view types
 * (PillowCircleProgress and PillowRectangleProgress) plus an ImageView. bind finds each view by ID
 * among the root's descendants and throws on the first one that is absent. inflate first attaches
 * the layout to a parent and then binds that parent.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lorleno.ui_components.R;
import lorleno.ui_components.view.PillowCircleProgress;
import lorleno.ui_components.view.PillowRectangleProgress;

public final class LayoutPillowStateProgressAnotherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PillowCircleProgress lorlenoStatePNCircleProgress;

  @NonNull
  public final ImageView lorlenoStatePNImage;

  @NonNull
  public final PillowRectangleProgress lorlenoStatePNRectProgress;

  private LayoutPillowStateProgressAnotherBinding(@NonNull View rootView,
      @NonNull PillowCircleProgress lorlenoStatePNCircleProgress,
      @NonNull ImageView lorlenoStatePNImage,
      @NonNull PillowRectangleProgress lorlenoStatePNRectProgress) {
    this.rootView = rootView;
    this.lorlenoStatePNCircleProgress = lorlenoStatePNCircleProgress;
    this.lorlenoStatePNImage = lorlenoStatePNImage;
    this.lorlenoStatePNRectProgress = lorlenoStatePNRectProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillowStateProgressAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_pillow_state_progress_another, parent);
    // Returns a binding whose root is parent. The inflated views are reached through the fields,
    // while getRoot yields the parent the caller already had.
    return LayoutPillowStateProgressAnotherBinding.bind(parent);
  }

  @NonNull
  public static LayoutPillowStateProgressAnotherBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block stands in for three nested ifs, and each break skips the remaining
    // lookups.
    missingId: {
      id = R.id.lorleno_state_p_n_circle_progress;
      PillowCircleProgress lorlenoStatePNCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoStatePNCircleProgress == null) {
        break missingId;
      }

      id = R.id.lorleno_state_p_n_image;
      ImageView lorlenoStatePNImage = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoStatePNImage == null) {
        break missingId;
      }

      id = R.id.lorleno_state_p_n_rect_progress;
      PillowRectangleProgress lorlenoStatePNRectProgress = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoStatePNRectProgress == null) {
        break missingId;
      }

      // All three references are non-null at this point, matching the @NonNull contract on the
      // public fields.
      return new LayoutPillowStateProgressAnotherBinding(rootView, lorlenoStatePNCircleProgress,
          lorlenoStatePNImage, lorlenoStatePNRectProgress);
    }
    // If only the image is missing, the circle lookup succeeds, id moves to
    // R.id.lorleno_state_p_n_image, and the break lands here with that ID; the rectangle lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
