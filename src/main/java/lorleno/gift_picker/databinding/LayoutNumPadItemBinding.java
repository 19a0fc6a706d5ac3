/*
 * Wraps the layout_num_pad_item layout, a ConstraintLayout root holding one Button, so callers
 * reach that button through a field instead of a lookup. inflate creates the views, and bind
 * checks the single id and builds the instance.
 */
package lorleno.gift_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gift_picker.R;

public final class LayoutNumPadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button giftAmountInputNumButton;

  private LayoutNumPadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button giftAmountInputNumButton) {
    this.rootView = rootView;
    this.giftAmountInputNumButton = giftAmountInputNumButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumPadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumPadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point. Attaching happens afterwards, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_num_pad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumPadItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gift_amount_input_num_button;
      Button giftAmountInputNumButton = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputNumButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException even when the button exists.
      return new LayoutNumPadItemBinding((ConstraintLayout) rootView, giftAmountInputNumButton);
    }
    // Only one id is checked, so any failure here names gift_amount_input_num_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
