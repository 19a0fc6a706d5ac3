/*
 * Binds the activity_wallet layout: a ConstraintLayout root with an ImageView, a ViewPager, a
 * TabLayout and a Toolbar beneath it. Both inflate overloads create the tree without attaching it,
 * optionally add it to parent and then delegate to bind. bind resolves the four children in a
 * fixed order and stops at the first absent one, throwing a NullPointerException with its resource
 * name, so a returned binding never has a null field.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.transactions.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ViewPager walletPager;

  @NonNull
  public final TabLayout walletTab;

  @NonNull
  public final Toolbar walletToolBar;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHistory, @NonNull ViewPager walletPager, @NonNull TabLayout walletTab,
      @NonNull Toolbar walletToolBar) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.walletPager = walletPager;
    this.walletTab = walletTab;
    this.walletToolBar = walletToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards still lets the root take layout
    // params from parent while keeping the attach decision here; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The labeled block is the only success path; every break skips the return and lands on the
    // throw with id naming the view that was absent.
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.wallet_pager;
      ViewPager walletPager = ViewBindings.findChildViewById(rootView, id);
      if (walletPager == null) {
        break missingId;
      }

      id = R.id.wallet_tab;
      TabLayout walletTab = ViewBindings.findChildViewById(rootView, id);
      if (walletTab == null) {
        break missingId;
      }

      id = R.id.wallet_tool_bar;
      Toolbar walletToolBar = ViewBindings.findChildViewById(rootView, id);
      if (walletToolBar == null) {
        break missingId;
      }

      return new ActivityWalletBinding((ConstraintLayout) rootView, btnHistory, walletPager,
          walletTab, walletToolBar);
    }
    // With wallet_pager missing, id is R.id.wallet_pager here and the message ends in that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
