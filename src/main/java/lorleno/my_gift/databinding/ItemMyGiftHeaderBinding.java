/*
 * Gives typed access to the nine child views of the item_my_gift_header layout, whose root is a
 * LinearLayout. These include the cash-out buttons, status icon and text, the amount, fee and
 * label text views, and a decorative line. inflate creates the tree and passes its root to bind.
 * bind checks each child in a fixed order and either builds the binding or throws for the first id
 * that is absent.
 */
package lorleno.my_gift.databinding;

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

import lorleno.my_gift.R;

public final class ItemMyGiftHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCashout and btnCashoutSub are bound as TextView, so the views with these ids must be
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnCashout;

  @NonNull
  public final TextView btnCashoutSub;

  @NonNull
  public final ImageView ivMyGiftStatus;

  /**
   * lineDecor is typed as plain View, so the lookup accepts any view class that carries the
   * line_decor id in the layout.
   */
  @NonNull
  public final View lineDecor;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMyGiftAmount;

  @NonNull
  public final TextView tvMyGiftStatusDesciption;

  @NonNull
  public final TextView tvMyGiftStatusText;

  private ItemMyGiftHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCashout,
      @NonNull TextView btnCashoutSub, @NonNull ImageView ivMyGiftStatus,
      @NonNull View lineDecor, @NonNull TextView tvAmountLabel, @NonNull TextView tvFee,
      @NonNull TextView tvMyGiftAmount, @NonNull TextView tvMyGiftStatusDesciption,
      @NonNull TextView tvMyGiftStatusText) {
    this.rootView = rootView;
    this.btnCashout = btnCashout;
    this.btnCashoutSub = btnCashoutSub;
    this.ivMyGiftStatus = ivMyGiftStatus;
    this.lineDecor = lineDecor;
    this.tvAmountLabel = tvAmountLabel;
    this.tvFee = tvFee;
    this.tvMyGiftAmount = tvMyGiftAmount;
    this.tvMyGiftStatusDesciption = tvMyGiftStatusDesciption;
    this.tvMyGiftStatusText = tvMyGiftStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_gift_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The nine lookups follow the field order. Each one that returns null leaves the block at
    // once, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.btn_cashout;
      TextView btnCashout = ViewBindings.findChildViewById(rootView, id);
      if (btnCashout == null) {
        break missingId;
      }

      id = R.id.btn_cashout_sub;
      TextView btnCashoutSub = ViewBindings.findChildViewById(rootView, id);
      if (btnCashoutSub == null) {
        break missingId;
      }

      id = R.id.iv_my_gift_status;
      ImageView ivMyGiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMyGiftStatus == null) {
        break missingId;
      }

      id = R.id.line_decor;
      View lineDecor = ViewBindings.findChildViewById(rootView, id);
      if (lineDecor == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_my_gift_amount;
      TextView tvMyGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_my_gift_status_desciption;
      TextView tvMyGiftStatusDesciption = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGiftStatusDesciption == null) {
        break missingId;
      }

      id = R.id.tv_my_gift_status_text;
      TextView tvMyGiftStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGiftStatusText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a root of the wrong type
      // fails with ClassCastException instead of the missing-view message.
      return new ItemMyGiftHeaderBinding((LinearLayout) rootView, btnCashout, btnCashoutSub,
          ivMyGiftStatus, lineDecor, tvAmountLabel, tvFee, tvMyGiftAmount,
          tvMyGiftStatusDesciption, tvMyGiftStatusText);
    }
    // For example, if tv_fee is absent but the five views before it exist, id still holds
    // R.id.tv_fee, so getResourceName turns it into the full resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
