/*
 * Binds the top spenders main fragment layout, a NestedScrollView root holding a ViewPager, a
 * TabLayout and a title TextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the pager, the tab and the title in that order and throws as soon as one is
 * missing.
 */
package lorleno.top_creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.top_creator.R;

public final class FragmentTopSpendersMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager topSpendersPager;

  @NonNull
  public final TabLayout topSpendersTab;

  @NonNull
  public final TextView topSpendersTitle;

  private FragmentTopSpendersMainBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager topSpendersPager, @NonNull TabLayout topSpendersTab,
      @NonNull TextView topSpendersTitle) {
    this.rootView = rootView;
    this.topSpendersPager = topSpendersPager;
    this.topSpendersTab = topSpendersTab;
    this.topSpendersTitle = topSpendersTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopSpendersMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopSpendersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. The attach step below calls addView on
    // parent, so it must not be null.
    View root = inflater.inflate(R.layout.fragment_top_spenders_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopSpendersMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If the title is the view that is missing, both earlier lookups have succeeded and id is
    // R.id.top_spenders_title after the break.
    missingId: {
      id = R.id.top_spenders_pager;
      ViewPager topSpendersPager = ViewBindings.findChildViewById(rootView, id);
      if (topSpendersPager == null) {
        break missingId;
      }

      id = R.id.top_spenders_tab;
      TabLayout topSpendersTab = ViewBindings.findChildViewById(rootView, id);
      if (topSpendersTab == null) {
        break missingId;
      }

      id = R.id.top_spenders_title;
      TextView topSpendersTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSpendersTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a NestedScrollView.
      return new FragmentTopSpendersMainBinding((NestedScrollView) rootView, topSpendersPager,
          topSpendersTab, topSpendersTitle);
    }
    // The exception message names the failed id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
