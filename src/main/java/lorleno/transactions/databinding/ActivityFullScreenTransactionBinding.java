/*
 * Binds the activity_full_screen_transaction layout, exposing its ConstraintLayout root, a
 * FragmentContainerView and a Toolbar. inflate builds the view tree and hands it to bind, which
 * looks up each required child by ID in turn. The first child not found aborts binding with a
 * NullPointerException naming that ID, so a returned binding always holds non-null views.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

public final class ActivityFullScreenTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView transactionFragment;

  @NonNull
  public final Toolbar transactionToolBar;

  private ActivityFullScreenTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView transactionFragment, @NonNull Toolbar transactionToolBar) {
    this.rootView = rootView;
    this.transactionFragment = transactionFragment;
    this.transactionToolBar = transactionToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so nothing is attached;
    // with true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_full_screen_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenTransactionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's ID, so
    // only a full set of children reaches the return.
    missingId: {
      id = R.id.transaction_fragment;
      FragmentContainerView transactionFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionFragment == null) {
        break missingId;
      }

      id = R.id.transaction_tool_bar;
      Toolbar transactionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionToolBar == null) {
        break missingId;
      }

      return new ActivityFullScreenTransactionBinding((ConstraintLayout) rootView, transactionFragment,
          transactionToolBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
