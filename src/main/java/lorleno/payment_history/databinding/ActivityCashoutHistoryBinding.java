/*
 * Wraps the views of the cash-out history screen, including the bank name and bank number fields.
 * inflate produces the root View and hands it to bind, which resolves six required children by ID
 * before constructing the binding. getRoot exposes the root, and the public fields expose the
 * children. A lookup failure stops construction with an exception naming the absent view.
 */
package lorleno.payment_history.databinding;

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

import lorleno.payment_history.R;

/**
 * Binds the views of R.layout.activity_cashout_history. Every field is non-null, because bind
 * throws when any view is absent.
 */
public final class ActivityCashoutHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStatus;

  private ActivityCashoutHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      btnBack, @NonNull TextView tvAmount, @NonNull TextView tvBankName, @NonNull TextView
      tvBankNo, @NonNull TextView tvOrder, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvOrder = tvOrder;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off so that the returned View is the layout's own
    // root. The parent is joined manually below only if requested.
    View root = inflater.inflate(R.layout.activity_cashout_history, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing null together with attachToParent set to
      // true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: btn_back, tv_amount, tv_bank_name, tv_bank_no, tv_order,
    // tv_status. Only the first missing one is reported, because breaking out keeps id at that
    // value.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The root is cast to ConstraintLayout,
      // so a different root type throws ClassCastException.
      return new ActivityCashoutHistoryBinding((ConstraintLayout) rootView, btnBack,
          tvAmount, tvBankName, tvBankNo, tvOrder, tvStatus);
    }
    // getResourceName converts the integer ID into a readable resource name, so the exception
    // names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
