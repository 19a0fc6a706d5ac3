/*
 * Binds the five views of a setting selector row: a title TextView, an arrow ImageView, a
 * LorleNoSpinner with its label TextView, and a ConstraintLayout. The constructor is private, so
 * instances come only from inflate or bind. inflate adds the layout to a caller's parent and then
 * passes that parent to bind as the root. bind checks the children one after another and builds
 * the binding only when all five are present, so each public field is non-null afterwards.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lorleno.ui_components.R;
import lorleno.ui_components.view.LorleNoSpinner;

public final class LayoutSettingSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView lorlenoSelectorArrow;

  @NonNull
  public final LorleNoSpinner lorlenoSelectorSpinner;

  @NonNull
  public final TextView lorlenoSelectorSpinnerLabel;

  @NonNull
  public final ConstraintLayout lorlenoSelectorTextLayout;

  @NonNull
  public final TextView lorlenoSelectorTitle;

  private LayoutSettingSelectorBinding(@NonNull View rootView,
      @NonNull ImageView lorlenoSelectorArrow,
      @NonNull LorleNoSpinner lorlenoSelectorSpinner,
      @NonNull TextView lorlenoSelectorSpinnerLabel,
      @NonNull ConstraintLayout lorlenoSelectorTextLayout,
      @NonNull TextView lorlenoSelectorTitle) {
    this.rootView = rootView;
    this.lorlenoSelectorArrow = lorlenoSelectorArrow;
    this.lorlenoSelectorSpinner = lorlenoSelectorSpinner;
    this.lorlenoSelectorSpinnerLabel = lorlenoSelectorSpinnerLabel;
    this.lorlenoSelectorTextLayout = lorlenoSelectorTextLayout;
    this.lorlenoSelectorTitle = lorlenoSelectorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null parent and no attach flag attaches the layout's views to parent.
    // That is why the next step binds parent instead of a returned view.
    inflater.inflate(R.layout.layout_setting_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSettingSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lorleno_selector_arrow;
      ImageView lorlenoSelectorArrow = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSelectorArrow == null) {
        break missingId;
      }

      id = R.id.lorleno_selector_spinner;
      LorleNoSpinner lorlenoSelectorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSelectorSpinner == null) {
        break missingId;
      }

      id = R.id.lorleno_selector_spinner_label;
      TextView lorlenoSelectorSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSelectorSpinnerLabel == null) {
        break missingId;
      }

      id = R.id.lorleno_selector_text_layout;
      ConstraintLayout lorlenoSelectorTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSelectorTextLayout == null) {
        break missingId;
      }

      id = R.id.lorleno_selector_title;
      TextView lorlenoSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSelectorTitle == null) {
        break missingId;
      }

      return new LayoutSettingSelectorBinding(rootView, lorlenoSelectorArrow,
          lorlenoSelectorSpinner, lorlenoSelectorSpinnerLabel, lorlenoSelectorTextLayout,
          lorlenoSelectorTitle);
    }
    // Only reached through a break. For example, if the spinner is found but
    // lorleno_selector_spinner_label is not, id holds the label's ID, and the exception message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
