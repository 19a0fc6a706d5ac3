/*
 * Binds the activity_transaction layout, a LinearLayout root holding a RelativeLayout and a
 * RecyclerView. inflate creates the tree and passes it to bind, which finds the two children by ID
 * and throws a NullPointerException naming the first missing one. The layoutDialog field is not
 * looked up: it is the root view itself, so it and getRoot return the same object.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final RecyclerView rvPackage;

  private ActivityTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull LinearLayout layoutDialog,
      @NonNull RecyclerView rvPackage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutDialog = layoutDialog;
    this.rvPackage = rvPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the field whose ID sits on the root is
      // filled by casting the root, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      return new ActivityTransactionBinding((LinearLayout) rootView, btnClose, layoutDialog,
          rvPackage);
    }
    // Reached only after a break, when id holds R.id.btn_close or R.id.rv_package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
