/*
 * Binds the home fragment layout, a LinearLayout root holding a ViewPager and a TabLayout. inflate
 * loads the tree detached, attaches it to the parent only when asked, and then calls bind. bind
 * resolves the pager and then the tabs. The first one missing stops binding with a
 * NullPointerException whose message carries that view's resource name.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerHomeFragment;

  @NonNull
  public final TabLayout tabHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerHomeFragment, @NonNull TabLayout tabHome) {
    this.rootView = rootView;
    this.pagerHomeFragment = pagerHomeFragment;
    this.tabHome = tabHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done by addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error path below can report the view that was not
      // found.
      id = R.id.pager_home_fragment;
      ViewPager pagerHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (pagerHomeFragment == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TabLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, pagerHomeFragment, tabHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
