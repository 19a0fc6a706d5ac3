/*
 * Binds the item_summary_small layout, a LinearLayout with one text view, tv_my_gift_small_amount.
 * Its shape matches item_summary, but it reads a different layout and ID, so the two bindings are
 * not interchangeable. inflate builds the tree and calls bind, which throws when the view is
 * missing.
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

public final class ItemSummarySmallBinding implements ViewBinding {
  /**
   * bind casts rootView to LinearLayout, and any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyGiftSmallAmount;

  private ItemSummarySmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMyGiftSmallAmount) {
    this.rootView = rootView;
    this.tvMyGiftSmallAmount = tvMyGiftSmallAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummarySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummarySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_summary_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummarySmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_my_gift_small_amount;
      TextView tvMyGiftSmallAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGiftSmallAmount == null) {
        break missingId;
      }

      return new ItemSummarySmallBinding((LinearLayout) rootView, tvMyGiftSmallAmount);
    }
    // Only tv_my_gift_small_amount can be missing, so that name appears in any exception thrown
    // from here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
