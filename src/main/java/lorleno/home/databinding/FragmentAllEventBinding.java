/*
 * Binds the all-event fragment layout: a LinearLayout root with a title TextView, a TabLayout and
 * a ViewPager. inflate creates the tree detached, adds it to the parent only on request, and hands
 * the root to bind. bind resolves the three children in order and throws a NullPointerException
 * naming the first missing id. The pager and tabs are only located here; linking them and
 * supplying pages is left to callers.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.home.R;

public final class FragmentAllEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerEventFragment;

  @NonNull
  public final TabLayout tabEvent;

  @NonNull
  public final TextView tvTitle;

  private FragmentAllEventBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerEventFragment, @NonNull TabLayout tabEvent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pagerEventFragment = pagerEventFragment;
    this.tabEvent = tabEvent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null. It is used for layout parameters even
    // when the view is not attached.
    View root = inflater.inflate(R.layout.fragment_all_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is looked up first, so a layout missing both pager and tabs reports the pager's
      // id.
      id = R.id.pager_event_fragment;
      ViewPager pagerEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (pagerEventFragment == null) {
        break missingId;
      }

      id = R.id.tab_event;
      TabLayout tabEvent = ViewBindings.findChildViewById(rootView, id);
      if (tabEvent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentAllEventBinding((LinearLayout) rootView, pagerEventFragment, tabEvent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
