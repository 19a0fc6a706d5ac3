/*
 * Wraps the activity_vip_main layout, holding its root ConstraintLayout together with a ViewPager
 * and a TabLayout found by id. Callers either use one of the inflate overloads, which end in bind,
 * or call bind on a view tree they already have. bind looks up each child and fails fast when one
 * is absent.
 */
package lorleno.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.vip.R;

public final class ActivityVipMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pagerVip;

  @NonNull
  public final TabLayout tabVip;

  private ActivityVipMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pagerVip,
      @NonNull TabLayout tabVip) {
    this.rootView = rootView;
    this.pagerVip = pagerVip;
    this.tabVip = tabVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching the view. Attachment happens below instead, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. For example, with pager_vip present but tab_vip absent, the message names tab_vip.
    missingId: {
      id = R.id.pager_vip;
      ViewPager pagerVip = ViewBindings.findChildViewById(rootView, id);
      if (pagerVip == null) {
        break missingId;
      }

      id = R.id.tab_vip;
      TabLayout tabVip = ViewBindings.findChildViewById(rootView, id);
      if (tabVip == null) {
        break missingId;
      }

      return new ActivityVipMainBinding((ConstraintLayout) rootView, pagerVip, tabVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
