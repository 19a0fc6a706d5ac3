/*
 * Binds the leaderboard activity layout by holding typed references to its CoordinatorLayout root
 * and ten child views spread over the app bar, the tab area and the pager. Callers can use either
 * inflate overload, and both end in bind, or they can pass an already inflated view straight to
 * bind. bind looks up each required id in a fixed order. It builds the object only when every
 * lookup succeeds, and otherwise throws with the name of the first id it could not find. Every
 * field is final, so a binding keeps pointing at the same views for as long as it lives.
 */
package lorleno.top_creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import lorleno.top_creator.R;

public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout leaderboardAppbar;

  @NonNull
  public final Button leaderboardCastersBtn;

  @NonNull
  public final Guideline leaderboardCenterGuideline;

  @NonNull
  public final ViewPager leaderboardPager;

  @NonNull
  public final LinearLayout leaderboardParallax;

  @NonNull
  public final Button leaderboardSpendersBtn;

  @NonNull
  public final ConstraintLayout leaderboardTabFrame;

  @NonNull
  public final Toolbar leaderboardToolbar;

  @NonNull
  public final TextView leaderboardToolbarTitle;

  @NonNull
  public final CollapsingToolbarLayout topCastersCollapsingToolbar;

  /**
   * Private, so instances come only from bind, which passes a view here only after a successful
   * lookup.
   */
  private ActivityLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout leaderboardAppbar, @NonNull Button leaderboardCastersBtn,
      @NonNull Guideline leaderboardCenterGuideline, @NonNull ViewPager leaderboardPager,
      @NonNull LinearLayout leaderboardParallax, @NonNull Button leaderboardSpendersBtn,
      @NonNull ConstraintLayout leaderboardTabFrame, @NonNull Toolbar leaderboardToolbar,
      @NonNull TextView leaderboardToolbarTitle,
      @NonNull CollapsingToolbarLayout topCastersCollapsingToolbar) {
    this.rootView = rootView;
    this.leaderboardAppbar = leaderboardAppbar;
    this.leaderboardCastersBtn = leaderboardCastersBtn;
    this.leaderboardCenterGuideline = leaderboardCenterGuideline;
    this.leaderboardPager = leaderboardPager;
    this.leaderboardParallax = leaderboardParallax;
    this.leaderboardSpendersBtn = leaderboardSpendersBtn;
    this.leaderboardTabFrame = leaderboardTabFrame;
    this.leaderboardToolbar = leaderboardToolbar;
    this.leaderboardToolbarTitle = leaderboardToolbarTitle;
    this.topCastersCollapsingToolbar = topCastersCollapsingToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the root itself. Passing the parent still lets it
    // supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      // The view is attached by hand instead, so parent must be non-null whenever attachToParent
      // is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // and id still holds the id whose lookup failed.
    missingId: {
      id = R.id.leaderboard_appbar;
      // findChildViewById searches the views beneath rootView and returns null when the id is
      // absent, and each null check below catches that case.
      AppBarLayout leaderboardAppbar = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardAppbar == null) {
        break missingId;
      }

      id = R.id.leaderboard_casters_btn;
      Button leaderboardCastersBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardCastersBtn == null) {
        break missingId;
      }

      id = R.id.leaderboard_center_guideline;
      Guideline leaderboardCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardCenterGuideline == null) {
        break missingId;
      }

      id = R.id.leaderboard_pager;
      ViewPager leaderboardPager = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPager == null) {
        break missingId;
      }

      id = R.id.leaderboard_parallax;
      LinearLayout leaderboardParallax = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardParallax == null) {
        break missingId;
      }

      id = R.id.leaderboard_spenders_btn;
      Button leaderboardSpendersBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardSpendersBtn == null) {
        break missingId;
      }

      id = R.id.leaderboard_tab_frame;
      ConstraintLayout leaderboardTabFrame = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTabFrame == null) {
        break missingId;
      }

      id = R.id.leaderboard_toolbar;
      Toolbar leaderboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardToolbar == null) {
        break missingId;
      }

      id = R.id.leaderboard_toolbar_title;
      TextView leaderboardToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardToolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_casters_collapsing_toolbar;
      CollapsingToolbarLayout topCastersCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topCastersCollapsingToolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView must really be a CoordinatorLayout,
      // or this cast throws a ClassCastException.
      return new ActivityLeaderboardBinding((CoordinatorLayout) rootView, leaderboardAppbar,
          leaderboardCastersBtn, leaderboardCenterGuideline, leaderboardPager, leaderboardParallax,
          leaderboardSpendersBtn, leaderboardTabFrame, leaderboardToolbar, leaderboardToolbarTitle,
          topCastersCollapsingToolbar);
    }
    // Example: if only the pager is absent, the app bar, casters button and guideline lookups
    // succeed, and id is R.id.leaderboard_pager when the break happens. getResourceName then gives
    // the full name in package:type/entry form, ending in id/leaderboard_pager, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
