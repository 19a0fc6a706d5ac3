/*
 * Wraps the root of the activity_bottom_sheet_transaction layout as a ViewBinding with no child
 * fields. Both inflate overloads build the view tree and end in bind, and bind can also take a
 * view inflated elsewhere.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import lorleno.transactions.R;

public final class ActivityBottomSheetTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBottomSheetTransactionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomSheetTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_bottom_sheet_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetTransactionBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Only a null check runs here, and a root that is not a ConstraintLayout fails this cast with
    // ClassCastException.
    return new ActivityBottomSheetTransactionBinding((ConstraintLayout) rootView);
  }
}
