/*
 * Binds the item_summary layout, a LinearLayout holding one text view, tv_my_gift_amount. inflate
 * builds the tree and calls bind, which returns a binding with that view or throws naming its ID
 * when it is absent.
 */
package lorleno.room_gift_summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.room_gift_summary.R;

public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null in a built instance, since bind throws before construction when the lookup
   * fails.
   */
  @NonNull
  public final TextView tvMyGiftAmount;

  private ItemSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMyGiftAmount) {
    this.rootView = rootView;
    this.tvMyGiftAmount = tvMyGiftAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block exits early only when tv_my_gift_amount is
    // missing.
    missingId: {
      id = R.id.tv_my_gift_amount;
      TextView tvMyGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGiftAmount == null) {
        break missingId;
      }

      return new ItemSummaryBinding((LinearLayout) rootView, tvMyGiftAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
