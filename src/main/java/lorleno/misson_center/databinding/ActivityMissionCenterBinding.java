/*
 * Holds typed references to the activity_mission_center layout: its LinearLayout root plus a
 * TabLayout, a Toolbar and a ViewPager. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id, or throws a NullPointerException naming the first one that is
 * absent. Only bind calls the private constructor, so every reference is non-null once an instance
 * exists.
 */
package lorleno.misson_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.misson_center.R;

public final class ActivityMissionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMissionCenter;

  @NonNull
  public final Toolbar toolBarMissionCenter;

  @NonNull
  public final ViewPager vpMissionCenter;

  private ActivityMissionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutMissionCenter, @NonNull Toolbar toolBarMissionCenter,
      @NonNull ViewPager vpMissionCenter) {
    this.rootView = rootView;
    this.tabLayoutMissionCenter = tabLayoutMissionCenter;
    this.toolBarMissionCenter = toolBarMissionCenter;
    this.vpMissionCenter = vpMissionCenter;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only lets it build layout params that fit that
    // container. Attaching is done by hand below, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_mission_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionCenterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view in lookup order: with
    // the tab layout and the toolbar both absent, only tab_layout_mission_center is named.
    missingId: {
      id = R.id.tab_layout_mission_center;
      TabLayout tabLayoutMissionCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMissionCenter == null) {
        break missingId;
      }

      id = R.id.tool_bar_mission_center;
      Toolbar toolBarMissionCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMissionCenter == null) {
        break missingId;
      }

      id = R.id.vp_mission_center;
      ViewPager vpMissionCenter = ViewBindings.findChildViewById(rootView, id);
      if (vpMissionCenter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all three
      // children were found.
      return new ActivityMissionCenterBinding((LinearLayout) rootView, tabLayoutMissionCenter,
          toolBarMissionCenter, vpMissionCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
