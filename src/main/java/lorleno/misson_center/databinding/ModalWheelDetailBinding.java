/*
 * Gives typed access to the title and description text views of the modal_wheel_detail layout.
 * Instances come only from inflate or bind, because the constructor is private. bind requires a
 * ConstraintLayout root and reuses that root as layoutBg.
 */
package lorleno.misson_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.misson_center.R;

public final class ModalWheelDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvWheelDetailDescription;

  @NonNull
  public final TextView tvWheelDetailTitle;

  private ModalWheelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvWheelDetailDescription,
      @NonNull TextView tvWheelDetailTitle) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvWheelDetailDescription = tvWheelDetailDescription;
    this.tvWheelDetailTitle = tvWheelDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalWheelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalWheelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; addView below attaches it only
    // on request, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_wheel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalWheelDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The description is looked up before the title, so when both are missing only the
    // description's id reaches the exception.
    missingId: {
      // layoutBg is the root cast to ConstraintLayout, so a root of another type throws
      // ClassCastException before any child lookup runs.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.tv_wheel_detail_description;
      TextView tvWheelDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_wheel_detail_title;
      TextView tvWheelDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDetailTitle == null) {
        break missingId;
      }

      return new ModalWheelDetailBinding((ConstraintLayout) rootView, layoutBg,
          tvWheelDetailDescription, tvWheelDetailTitle);
    }
    // For example, with tv_wheel_detail_title absent, id holds R.id.tv_wheel_detail_title here,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
