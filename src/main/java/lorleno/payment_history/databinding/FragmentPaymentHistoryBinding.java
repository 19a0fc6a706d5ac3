/*
 * Wraps fragment_payment_history, keeping its ConstraintLayout root and a single RecyclerView.
 * inflate produces the root view, and bind resolves the list by id or throws a
 * NullPointerException whose message names the missing resource.
 */
package lorleno.payment_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.payment_history.R;

/**
 * Binds the views of R.layout.fragment_payment_history. Every field is non-null, because bind
 * throws when any view is absent.
 */
public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  private FragmentPaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull
      RecyclerView rvPaymentHistory) {
    this.rootView = rootView;
    this.rvPaymentHistory = rvPaymentHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added. addView then runs only when attachToParent is true, and parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for a failed lookup; id still holds rv_payment_history
    // when the throw below runs.
    missingId: {
      id = R.id.rv_payment_history;
      RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHistory == null) {
        break missingId;
      }

      // Only succeeds when the root inflated as a ConstraintLayout.
      return new FragmentPaymentHistoryBinding((ConstraintLayout) rootView, rvPaymentHistory);
    }
    // Resolving the resource name rather than printing the raw int makes the failure readable in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
