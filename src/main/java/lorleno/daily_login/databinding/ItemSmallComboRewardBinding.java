/*
 * Binds the item_small_combo_reward layout, a LinearLayout root holding one image and two text
 * views, to typed fields. Inflation hands the new tree to bind, which fetches the three children
 * in a fixed order and either returns a filled holder or throws an exception naming the first
 * absent id.
 */
package lorleno.daily_login.databinding;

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

import lorleno.daily_login.R;

/**
 * Built only through bind, and every field is final, so a holder always points at the same views
 * it was created with.
 */
public final class ItemSmallComboRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvItemSuffix;

  private ItemSmallComboRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull TextView tvItemAmount, @NonNull TextView tvItemSuffix) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItemAmount = tvItemAmount;
    this.tvItemSuffix = tvItemSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallComboRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallComboRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters. Attaching happens separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_small_combo_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallComboRewardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break always leaves with the id of the view that returned
    // null.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item_amount;
      TextView tvItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_suffix;
      TextView tvItemSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSuffix == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemSmallComboRewardBinding((LinearLayout) rootView, ivItem, tvItemAmount,
          tvItemSuffix);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message says which view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
