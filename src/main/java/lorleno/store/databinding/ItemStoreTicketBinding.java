/*
 * Gives typed access to the store ticket item card: a CardView root with five TextViews, an
 * ImageView and a FrameLayout referenced as itemStoreTicketImageBg. Both inflate overloads build
 * the card from R.layout.item_store_ticket and pass it to bind. bind looks up the seven children
 * in a fixed order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package lorleno.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.store.R;

public final class ItemStoreTicketBinding implements ViewBinding {
  /**
   * A CardView root, so getRoot and the cast in bind use CardView rather than ConstraintLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemStoreTicketByName;

  @NonNull
  public final TextView itemStoreTicketHotLabel;

  @NonNull
  public final ImageView itemStoreTicketImage;

  /**
   * Held as a FrameLayout; the layout must declare this ID on a FrameLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout itemStoreTicketImageBg;

  @NonNull
  public final TextView itemStoreTicketName;

  @NonNull
  public final TextView itemStoreTicketPrice;

  @NonNull
  public final TextView itemStoreTicketPurchasedLabel;

  /**
   * Argument order matters: five parameters are TextViews, so a swap compiles and mislabels the
   * card.
   */
  private ItemStoreTicketBinding(@NonNull CardView rootView,
      @NonNull TextView itemStoreTicketByName, @NonNull TextView itemStoreTicketHotLabel,
      @NonNull ImageView itemStoreTicketImage, @NonNull FrameLayout itemStoreTicketImageBg,
      @NonNull TextView itemStoreTicketName, @NonNull TextView itemStoreTicketPrice,
      @NonNull TextView itemStoreTicketPurchasedLabel) {
    this.rootView = rootView;
    this.itemStoreTicketByName = itemStoreTicketByName;
    this.itemStoreTicketHotLabel = itemStoreTicketHotLabel;
    this.itemStoreTicketImage = itemStoreTicketImage;
    this.itemStoreTicketImageBg = itemStoreTicketImageBg;
    this.itemStoreTicketName = itemStoreTicketName;
    this.itemStoreTicketPrice = itemStoreTicketPrice;
    this.itemStoreTicketPurchasedLabel = itemStoreTicketPurchasedLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is not attached and its root layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns this card rather than the parent. A
    // given parent only supplies layout params until addView attaches the card, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_store_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_store_ticket_by_name;
      TextView itemStoreTicketByName = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreTicketByName == null) {
        break missingId;
      }

      id = R.id.item_store_ticket_hot_label;
      TextView itemStoreTicketHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreTicketHotLabel == null) {
        break missingId;
      }

      id = R.id.item_store_ticket_image;
      ImageView itemStoreTicketImage = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreTicketImage == null) {
        break missingId;
      }

      id = R.id.item_store_ticket_image_bg;
      // The lookup result is cast to the inferred type, so a view of the wrong class with this ID
      // fails here instead of being null.
      FrameLayout itemStoreTicketImageBg = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreTicketImageBg == null) {
        break missingId;
      }

      id = R.id.item_store_ticket_name;
      TextView itemStoreTicketName = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreTicketName == null) {
        break missingId;
      }

      id = R.id.item_store_ticket_price;
      TextView itemStoreTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreTicketPrice == null) {
        break missingId;
      }

      id = R.id.item_store_ticket_purchased_label;
      TextView itemStoreTicketPurchasedLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreTicketPurchasedLabel == null) {
        break missingId;
      }

      return new ItemStoreTicketBinding((CardView) rootView, itemStoreTicketByName,
          itemStoreTicketHotLabel, itemStoreTicketImage, itemStoreTicketImageBg, itemStoreTicketName,
          itemStoreTicketPrice, itemStoreTicketPurchasedLabel);
    }
    // For example, if only item_store_ticket_price is absent, the five earlier checks pass and id
    // holds R.id.item_store_ticket_price when the name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
