/*
 * Binds the item_gift layout, a LinearLayout row with an icon plus name, amount and exchange-rate
 * text views, to public final fields. inflate builds the row and hands it to bind, which looks up
 * the four children in a fixed order. It returns a binding only when all four are present and
 * otherwise throws, naming the first missing ID. Callers set content on the fields directly, and
 * the class holds nothing beyond these view references.
 */
package lorleno.room_gift_summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.room_gift_summary.R;

public final class ItemGiftBinding implements ViewBinding {
  /**
   * Cast target for rootView in bind; a different root type in item_gift fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemReceivedItemIcon;

  @NonNull
  public final TextView tvItemReceivedItemAmount;

  @NonNull
  public final TextView tvItemReceivedItemExchangeRate;

  @NonNull
  public final TextView tvItemReceivedItemName;

  private ItemGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemReceivedItemIcon, @NonNull TextView tvItemReceivedItemAmount,
      @NonNull TextView tvItemReceivedItemExchangeRate, @NonNull TextView tvItemReceivedItemName) {
    this.rootView = rootView;
    this.ivItemReceivedItemIcon = ivItemReceivedItemIcon;
    this.tvItemReceivedItemAmount = tvItemReceivedItemAmount;
    this.tvItemReceivedItemExchangeRate = tvItemReceivedItemExchangeRate;
    this.tvItemReceivedItemName = tvItemReceivedItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root; a container that
    // later adds it without params supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, amount, exchange rate, name; if only the exchange-rate view is
    // missing, the icon and amount are found, id becomes R.id.tv_item_received_item_exchange_rate,
    // and the name lookup is skipped.
    missingId: {
      id = R.id.iv_item_received_item_icon;
      ImageView ivItemReceivedItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemReceivedItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_received_item_amount;
      TextView tvItemReceivedItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReceivedItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_received_item_exchange_rate;
      TextView tvItemReceivedItemExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReceivedItemExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_item_received_item_name;
      TextView tvItemReceivedItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReceivedItemName == null) {
        break missingId;
      }

      return new ItemGiftBinding((LinearLayout) rootView, ivItemReceivedItemIcon,
          tvItemReceivedItemAmount, tvItemReceivedItemExchangeRate, tvItemReceivedItemName);
    }
    // Reports the resource name, not the raw integer, of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
