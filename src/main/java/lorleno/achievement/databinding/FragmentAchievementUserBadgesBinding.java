/*
 * Binds the user-badges fragment layout to typed references for a list, a progress bar and a
 * swipe-to-refresh container under a ConstraintLayout root. Both inflate overloads end in bind,
 * and bind can also take a view that was inflated elsewhere. An instance is built only after bind
 * has found all three children, so every instance holds non-null views and no other state.
 */
package lorleno.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.achievement.R;

public final class FragmentAchievementUserBadgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView achievementUserBadgesList;

  @NonNull
  public final ProgressBar achievementUserBadgesProgress;

  @NonNull
  public final SwipeRefreshLayout achievementUserBadgesSwipeRefresh;

  private FragmentAchievementUserBadgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView achievementUserBadgesList,
      @NonNull ProgressBar achievementUserBadgesProgress,
      @NonNull SwipeRefreshLayout achievementUserBadgesSwipeRefresh) {
    this.rootView = rootView;
    this.achievementUserBadgesList = achievementUserBadgesList;
    this.achievementUserBadgesProgress = achievementUserBadgesProgress;
    this.achievementUserBadgesSwipeRefresh = achievementUserBadgesSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementUserBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the layout's root element get no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementUserBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false and added by hand, so the parent still supplies
    // LayoutParams while bind receives the layout root rather than the parent; passing true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_achievement_user_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementUserBadgesBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first view that could not be found.
    int id;
    // Lookups run in a fixed order (list, progress, refresh), so when several views are missing
    // the error names the first one in this order.
    missingId: {
      id = R.id.achievement_user_badges_list;
      RecyclerView achievementUserBadgesList = ViewBindings.findChildViewById(rootView, id);
      if (achievementUserBadgesList == null) {
        break missingId;
      }

      id = R.id.achievement_user_badges_progress;
      ProgressBar achievementUserBadgesProgress = ViewBindings.findChildViewById(rootView, id);
      if (achievementUserBadgesProgress == null) {
        break missingId;
      }

      id = R.id.achievement_user_badges_swipe_refresh;
      SwipeRefreshLayout achievementUserBadgesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (achievementUserBadgesSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, and only after all three children were found.
      return new FragmentAchievementUserBadgesBinding((ConstraintLayout) rootView,
          achievementUserBadgesList, achievementUserBadgesProgress,
          achievementUserBadgesSwipeRefresh);
    }
    // getResourceName gives the full package:type/entry name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
