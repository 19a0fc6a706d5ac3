/*
 * Gives typed access to the Material TabLayout inside the item_page_selector layout, whose root is
 * a LinearLayout. inflate creates the tree and passes the root to bind, which fails if the tab
 * layout is absent.
 */
package lorleno.my_gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lorleno.my_gift.R;

public final class ItemPageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutPage;

  private ItemPageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutPage) {
    this.rootView = rootView;
    this.tabLayoutPage = tabLayoutPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only, and attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_page_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageSelectorBinding bind(@NonNull View rootView) {
    // With a single required child, the lookup and its null check are written inline rather than
    // in a labeled block.
    int id = R.id.tab_layout_page;
    TabLayout tabLayoutPage = ViewBindings.findChildViewById(rootView, id);
    if (tabLayoutPage == null) {
      // The exception names tab_layout_page by its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast runs only after the tab layout is found, so a root of another type
    // throws ClassCastException here.
    return new ItemPageSelectorBinding((LinearLayout) rootView, tabLayoutPage);
  }
}
