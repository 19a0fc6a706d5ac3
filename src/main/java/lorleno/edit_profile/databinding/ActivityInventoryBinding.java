/*
 * Binds the activity_inventory layout, with its back button, top bar, tab layout, title and view
 * pager, to typed final fields. The one-argument inflate delegates to the three-argument form with
 * no parent, which inflates the tree and hands its root to bind. bind checks the five ids in a
 * fixed order and throws on the first one absent, so a returned binding never holds a null field.
 */
package lorleno.edit_profile.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.edit_profile.R;

public final class ActivityInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final ViewPager pagerInventory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityInventoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout layoutTopBar, @NonNull ViewPager pagerInventory,
      @NonNull TabLayout tabLayout, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutTopBar = layoutTopBar;
    this.pagerInventory = pagerInventory;
    this.tabLayout = tabLayout;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent contributes only layout params; attaching
    // happens through addView below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_back, layout_top_bar, pager_inventory, tab_layout, tv_page_title; if both
    // btn_back and tv_page_title are absent, id still holds btn_back's id when the block is left,
    // so only that one is named.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      ConstraintLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.pager_inventory;
      ViewPager pagerInventory = ViewBindings.findChildViewById(rootView, id);
      if (pagerInventory == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityInventoryBinding((ConstraintLayout) rootView, btnBack, layoutTopBar,
          pagerInventory, tabLayout, tvPageTitle);
    }
    // getResourceName gives the full resource name for the id, so the exception names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
