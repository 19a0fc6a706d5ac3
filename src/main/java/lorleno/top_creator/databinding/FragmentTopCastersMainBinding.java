/*
 * Binds the top casters main fragment layout, a NestedScrollView root that holds a ViewPager, a
 * TabLayout and a title TextView. The inflate overloads inflate the layout and send its root to
 * bind. bind checks the pager, the tab and the title in that order and throws at the first one it
 * does not find.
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

public final class FragmentTopCastersMainBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout, returned by getRoot under its own type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager topCastersPager;

  @NonNull
  public final TabLayout topCastersTab;

  @NonNull
  public final TextView topCastersTitle;

  private FragmentTopCastersMainBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager topCastersPager, @NonNull TabLayout topCastersTab,
      @NonNull TextView topCastersTitle) {
    this.rootView = rootView;
    this.topCastersPager = topCastersPager;
    this.topCastersTab = topCastersTab;
    this.topCastersTitle = topCastersTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopCastersMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopCastersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. The optional attach step below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_casters_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopCastersMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each break keeps the id that failed. If the tab is absent, the pager lookup has already
    // succeeded and id is R.id.top_casters_tab.
    missingId: {
      id = R.id.top_casters_pager;
      ViewPager topCastersPager = ViewBindings.findChildViewById(rootView, id);
      if (topCastersPager == null) {
        break missingId;
      }

      id = R.id.top_casters_tab;
      TabLayout topCastersTab = ViewBindings.findChildViewById(rootView, id);
      if (topCastersTab == null) {
        break missingId;
      }

      id = R.id.top_casters_title;
      TextView topCastersTitle = ViewBindings.findChildViewById(rootView, id);
      if (topCastersTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. It fails with a ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentTopCastersMainBinding((NestedScrollView) rootView, topCastersPager,
          topCastersTab, topCastersTitle);
    }
    // The missing id's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
