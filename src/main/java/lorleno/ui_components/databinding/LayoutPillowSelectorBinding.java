/*
 * Connects layout_pillow_selector to code by locating its views by ID. inflate adds the layout to
 * a caller-supplied parent and delegates to bind on that parent. bind collects the views inside
 * one labeled block and throws a NullPointerException naming the first ID that is not found.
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

/**
 * Typed handles to the six views of layout_pillow_selector, including the LorleNoSpinner. bind
 * returns an instance only when all six are present, so every field is non-null.
 */
public final class LayoutPillowSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView lorlenoSelectorArrow;

  @NonNull
  public final TextView lorlenoSelectorMessage;

  /**
   * Typed as LorleNoSpinner rather than a framework class, so callers reach that class's own
   * methods without casting.
   */
  @NonNull
  public final LorleNoSpinner lorlenoSelectorSpinner;

  @NonNull
  public final TextView lorlenoSelectorSpinnerLabel;

  @NonNull
  public final ConstraintLayout lorlenoSelectorTextLayout;

  @NonNull
  public final TextView lorlenoSelectorTitle;

  /**
   * The constructor does no checks of its own. Only bind calls it, and only after all of its
   * lookups have succeeded.
   */
  private LayoutPillowSelectorBinding(@NonNull View rootView,
      @NonNull ImageView lorlenoSelectorArrow, @NonNull TextView lorlenoSelectorMessage,
      @NonNull LorleNoSpinner lorlenoSelectorSpinner,
      @NonNull TextView lorlenoSelectorSpinnerLabel,
      @NonNull ConstraintLayout lorlenoSelectorTextLayout,
      @NonNull TextView lorlenoSelectorTitle) {
    this.rootView = rootView;
    this.lorlenoSelectorArrow = lorlenoSelectorArrow;
    this.lorlenoSelectorMessage = lorlenoSelectorMessage;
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
  public static LayoutPillowSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before the layout resource is touched.
    Objects.requireNonNull(parent, "parent");
    // With a parent supplied, inflate attaches the new views directly to it. Its return value is
    // not needed, because bind reads from parent.
    inflater.inflate(R.layout.layout_pillow_selector, parent);
    return LayoutPillowSelectorBinding.bind(parent);
  }

  @NonNull
  public static LayoutPillowSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so control reaches the error code below only through one of the
    // six breaks.
    missingId: {
      id = R.id.lorleno_selector_arrow;
      ImageView lorlenoSelectorArrow = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSelectorArrow == null) {
        break missingId;
      }

      id = R.id.lorleno_selector_message;
      TextView lorlenoSelectorMessage = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoSelectorMessage == null) {
        break missingId;
      }

      id = R.id.lorleno_selector_spinner;
      // The cast to LorleNoSpinner happens on assignment. If the layout puts a different view
      // class under this ID, this line throws ClassCastException rather than reaching the
      // missing-view path.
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

      return new LayoutPillowSelectorBinding(rootView, lorlenoSelectorArrow,
          lorlenoSelectorMessage, lorlenoSelectorSpinner, lorlenoSelectorSpinnerLabel,
          lorlenoSelectorTextLayout, lorlenoSelectorTitle);
    }
    // With only the arrow missing, the first break fires while id is R.id.lorleno_selector_arrow,
    // and none of the other five lookups runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
