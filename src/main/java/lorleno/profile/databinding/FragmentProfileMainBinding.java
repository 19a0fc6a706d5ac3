/*
 * Binds the profile main screen, whose CoordinatorLayout root contains an AppBarLayout,
 * CollapsingToolbarLayout, Toolbar, TabLayout, SwipeRefreshLayout, ViewPager, ProgressBar and a
 * bottom action area. inflate builds the tree from R.layout.fragment_profile_main and delegates to
 * bind. bind looks up eleven views by id in a fixed order, and for the two header includes it
 * binds each included subtree with that header's own binding class. Header widgets are therefore
 * reached through the nested profileHeader and profileHeaderSmall bindings rather than as direct
 * fields.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import lorleno.profile.R;

public final class FragmentProfileMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnBottomAction;

  @NonNull
  public final ConstraintLayout layoutBottomAction;

  @NonNull
  public final AppBarLayout profileAppbar;

  @NonNull
  public final CollapsingToolbarLayout profileCollapseToolbar;

  /**
   * Binding of the included header layout rather than a View; its root and widgets come from
   * LayoutProfileMainHeaderBinding.bind.
   */
  @NonNull
  public final LayoutProfileMainHeaderBinding profileHeader;

  /**
   * Binding of the included small header, built by LayoutProfileMainHeaderSmallBinding.bind from
   * the view found under profile_header_small.
   */
  @NonNull
  public final LayoutProfileMainHeaderSmallBinding profileHeaderSmall;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final SwipeRefreshLayout profileSwipeRefresh;

  @NonNull
  public final TabLayout profileTab;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final ViewPager profileViewPager;

  /**
   * Receives the nested header bindings already built by bind, so both header fields are fully
   * resolved before the constructor runs.
   */
  private FragmentProfileMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnBottomAction, @NonNull ConstraintLayout layoutBottomAction,
      @NonNull AppBarLayout profileAppbar, @NonNull CollapsingToolbarLayout profileCollapseToolbar,
      @NonNull LayoutProfileMainHeaderBinding profileHeader,
      @NonNull LayoutProfileMainHeaderSmallBinding profileHeaderSmall,
      @NonNull ProgressBar profileProgress, @NonNull SwipeRefreshLayout profileSwipeRefresh,
      @NonNull TabLayout profileTab, @NonNull Toolbar profileToolbar,
      @NonNull ViewPager profileViewPager) {
    this.rootView = rootView;
    this.btnBottomAction = btnBottomAction;
    this.layoutBottomAction = layoutBottomAction;
    this.profileAppbar = profileAppbar;
    this.profileCollapseToolbar = profileCollapseToolbar;
    this.profileHeader = profileHeader;
    this.profileHeaderSmall = profileHeaderSmall;
    this.profileProgress = profileProgress;
    this.profileSwipeRefresh = profileSwipeRefresh;
    this.profileTab = profileTab;
    this.profileToolbar = profileToolbar;
    this.profileViewPager = profileViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated detached with
   * parent's layout params and then added with addView.
   */
  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so a break reports the first direct child view that was
    // not found.
    missingId: {
      id = R.id.btn_bottom_action;
      TextView btnBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomAction == null) {
        break missingId;
      }

      id = R.id.layout_bottom_action;
      ConstraintLayout layoutBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAction == null) {
        break missingId;
      }

      id = R.id.profile_appbar;
      AppBarLayout profileAppbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAppbar == null) {
        break missingId;
      }

      id = R.id.profile_collapse_toolbar;
      CollapsingToolbarLayout profileCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.profile_header;
      // Looked up as a plain View because only its subtree matters here; the header's own binding
      // is built from it on the next step.
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      // Runs right after the lookup and before any later id is checked. If a view inside the
      // header is missing, the nested bind throws its own NullPointerException naming that inner
      // id, and the exception propagates out of this method.
      LayoutProfileMainHeaderBinding binding_profileHeader = LayoutProfileMainHeaderBinding.bind(profileHeader);

      id = R.id.profile_header_small;
      View profileHeaderSmall = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSmall == null) {
        break missingId;
      }
      // Same two-step pattern as the large header: find the included root, then bind it. An inner
      // failure surfaces from the nested bind before profile_progress is even looked up.
      LayoutProfileMainHeaderSmallBinding binding_profileHeaderSmall = LayoutProfileMainHeaderSmallBinding.bind(profileHeaderSmall);

      id = R.id.profile_progress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.profile_swipe_refresh;
      SwipeRefreshLayout profileSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (profileSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.profile_tab;
      TabLayout profileTab = ViewBindings.findChildViewById(rootView, id);
      if (profileTab == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.profile_view_pager;
      ViewPager profileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewPager == null) {
        break missingId;
      }

      // Passes the nested bindings, not the included header views, to the constructor; the cast
      // requires the root to be a CoordinatorLayout.
      return new FragmentProfileMainBinding((CoordinatorLayout) rootView, btnBottomAction,
          layoutBottomAction, profileAppbar, profileCollapseToolbar, binding_profileHeader,
          binding_profileHeaderSmall, profileProgress, profileSwipeRefresh, profileTab,
          profileToolbar, profileViewPager);
    }
    // Only a failed direct lookup reaches this point; getResourceName supplies the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
