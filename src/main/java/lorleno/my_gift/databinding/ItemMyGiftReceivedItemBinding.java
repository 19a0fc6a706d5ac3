/*
 * Gives typed access to the views of the item_my_gift_received_item layout: an inner
 * ConstraintLayout frame, an icon, and text views for the name, amount and exchange rate. The
 * constructor is private, so instances come from inflate, which creates the tree and calls bind,
 * or from bind called on an existing view. bind requires all five children and names the first one
 * it cannot find.
 */
package lorleno.my_gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.my_gift.R;

public final class ItemMyGiftReceivedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * frameItemReceivedItem is a child ConstraintLayout found by its own id, so it is a separate
   * view from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout frameItemReceivedItem;

  @NonNull
  public final ImageView ivItemReceivedItemIcon;

  @NonNull
  public final TextView tvItemReceivedItemAmount;

  @NonNull
  public final TextView tvItemReceivedItemExchangeRate;

  @NonNull
  public final TextView tvItemReceivedItemName;

  private ItemMyGiftReceivedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameItemReceivedItem, @NonNull ImageView ivItemReceivedItemIcon,
      @NonNull TextView tvItemReceivedItemAmount, @NonNull TextView tvItemReceivedItemExchangeRate,
      @NonNull TextView tvItemReceivedItemName) {
    this.rootView = rootView;
    this.frameItemReceivedItem = frameItemReceivedItem;
    this.ivItemReceivedItemIcon = ivItemReceivedItemIcon;
    this.tvItemReceivedItemAmount = tvItemReceivedItemAmount;
    this.tvItemReceivedItemExchangeRate = tvItemReceivedItemExchangeRate;
    this.tvItemReceivedItemName = tvItemReceivedItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the root's layout params from parent when one is given. Attaching is
    // left to addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_gift_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftReceivedItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The children are checked frame, icon, amount, exchange rate, name. The first null result
    // exits the block, so only that view's id reaches the exception.
    missingId: {
      id = R.id.frame_item_received_item;
      ConstraintLayout frameItemReceivedItem = ViewBindings.findChildViewById(rootView, id);
      if (frameItemReceivedItem == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only after all five children exist, so a root of the
      // wrong type fails with ClassCastException here.
      return new ItemMyGiftReceivedItemBinding((ConstraintLayout) rootView,
          frameItemReceivedItem, ivItemReceivedItemIcon, tvItemReceivedItemAmount,
          tvItemReceivedItemExchangeRate, tvItemReceivedItemName);
    }
    // For example, if tv_item_received_item_exchange_rate is missing but the three views before it
    // exist, id holds that id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
