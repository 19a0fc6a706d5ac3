/*
 * Resolves three views of layout_pillow_segmented_group (a ConstraintLayout, a RadioGroup and a
 * FrameLayout) into final public fields. Both entry points end in bind, which succeeds only when
 * all three IDs are found beneath the root.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lorleno.ui_components.R;

public final class LayoutPillowSegmentedGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout lorlenoSegmentedFrame;

  @NonNull
  public final RadioGroup lorlenoSegmentedGroup;

  @NonNull
  public final FrameLayout lorlenoSegmentedHighlight;

  private LayoutPillowSegmentedGroupBinding(@NonNull View rootView,
      @NonNull ConstraintLayout lorlenoSegmentedFrame,
      @NonNull RadioGroup lorlenoSegmentedGroup,
      @NonNull FrameLayout lorlenoSegmentedHighlight) {
    this.rootView = rootView;
    this.lorlenoSegmentedFrame = lorlenoSegmentedFrame;
    this.lorlenoSegmentedGroup = lorlenoSegmentedGroup;
    this.lorlenoSegmentedHighlight = lorlenoSegmentedHighlight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillowSegmentedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_pillow_segmented_group, parent);
    // The binding is built on parent itself, so getRoot later returns that same ViewGroup, which
    // already has its own place in the hierarchy.
    return LayoutPillowSegmentedGroupBinding.bind(parent);
  }

  @NonNull
  public static LayoutPillowSegmentedGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lorleno_segmented_frame;
      // If rootView is a plain View rather than a ViewGroup, this first lookup returns null. The
      // error then names lorleno_segmented_frame, even though no child was searched.
      ConstraintLayout lorlenoSegmentedFrame = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSegmentedFrame == null) {
        break missingId;
      }

      id = R.id.lorleno_segmented_group;
      RadioGroup lorlenoSegmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSegmentedGroup == null) {
        break missingId;
      }

      id = R.id.lorleno_segmented_highlight;
      FrameLayout lorlenoSegmentedHighlight = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSegmentedHighlight == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what backs the @NonNull
      // markings on the fields.
      return new LayoutPillowSegmentedGroupBinding(rootView, lorlenoSegmentedFrame,
          lorlenoSegmentedGroup, lorlenoSegmentedHighlight);
    }
    // For example, with the frame and group present but the highlight missing, id here is
    // R.id.lorleno_segmented_highlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
