/*
 * Wraps a parent view group that holds the first pillow-state progress layout, and exposes its
 * PillowCircleProgress and ImageView as typed fields. Callers either inflate the layout into an
 * existing parent through inflate, or pass an already populated view to bind. Both paths end in
 * bind, which resolves each child by ID and stops at the first one it cannot find.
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

public final class LayoutPillowStateProgressFirstBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PillowCircleProgress lorlenoStateP1CircleProgress;

  @NonNull
  public final ImageView lorlenoStateP1Image;

  private LayoutPillowStateProgressFirstBinding(@NonNull View rootView,
      @NonNull PillowCircleProgress lorlenoStateP1CircleProgress,
      @NonNull ImageView lorlenoStateP1Image) {
    this.rootView = rootView;
    this.lorlenoStateP1CircleProgress = lorlenoStateP1CircleProgress;
    this.lorlenoStateP1Image = lorlenoStateP1Image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillowStateProgressFirstBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before anything is inflated, because the two-argument inflate call
    // below attaches the layout's views to parent, and bind then treats parent as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_pillow_state_progress_first, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPillowStateProgressFirstBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still set to that child's resource
    // ID. The code after the block turns that ID into a readable name for the exception.
    missingId: {
      id = R.id.lorleno_state_p_1_circle_progress;
      PillowCircleProgress lorlenoStateP1CircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoStateP1CircleProgress == null) {
        break missingId;
      }

      id = R.id.lorleno_state_p_1_image;
      ImageView lorlenoStateP1Image = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoStateP1Image == null) {
        break missingId;
      }

      return new LayoutPillowStateProgressFirstBinding(rootView, lorlenoStateP1CircleProgress,
          lorlenoStateP1Image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
