/*
 * Binds the view tree of R.layout.fragment_top_user_spenders_main, whose root is a
 * NestedScrollView, to a ViewPager and a TabLayout found inside it. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up both children in order and throws if either
 * is absent.
 */
package lorleno.top_creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.top_creator.R;

public final class FragmentTopUserSpendersMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager userSpendersPager;

  @NonNull
  public final TabLayout userSpendersTab;

  private FragmentTopUserSpendersMainBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager userSpendersPager, @NonNull TabLayout userSpendersTab) {
    this.rootView = rootView;
    this.userSpendersPager = userSpendersPager;
    this.userSpendersTab = userSpendersTab;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUserSpendersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUserSpendersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same scheme as the other bindings: here parent only informs the root's layout params, and
    // addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_user_spenders_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUserSpendersMainBinding bind(@NonNull View rootView) {
    int id;
    // The pager is checked before the tab, so if both are missing the exception names
    // user_spenders_pager.
    missingId: {
      id = R.id.user_spenders_pager;
      ViewPager userSpendersPager = ViewBindings.findChildViewById(rootView, id);
      if (userSpendersPager == null) {
        break missingId;
      }

      id = R.id.user_spenders_tab;
      TabLayout userSpendersTab = ViewBindings.findChildViewById(rootView, id);
      if (userSpendersTab == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a NestedScrollView, even if both children
      // were found.
      return new FragmentTopUserSpendersMainBinding((NestedScrollView) rootView, userSpendersPager,
          userSpendersTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
