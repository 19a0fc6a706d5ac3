/*
 * Holds typed references into the fragment_user_level_rewards layout: a list, a progress bar and a
 * swipe-refresh container beneath a ConstraintLayout root. Control runs from either inflate
 * overload into bind, or straight into bind for a view that already exists. bind checks the three
 * children one after another, builds the holder only if all are present, and otherwise throws with
 * the missing view's resource name. Nothing is cached or shared between instances; each call
 * yields a new holder.
 */
package lorleno.level.databinding;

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

import lorleno.level.R;

public final class FragmentUserLevelRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView userLevelRewardsList;

  @NonNull
  public final ProgressBar userLevelRewardsProgress;

  @NonNull
  public final SwipeRefreshLayout userLevelRewardsSwipeRefresh;

  private FragmentUserLevelRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView userLevelRewardsList, @NonNull ProgressBar userLevelRewardsProgress,
      @NonNull SwipeRefreshLayout userLevelRewardsSwipeRefresh) {
    this.rootView = rootView;
    this.userLevelRewardsList = userLevelRewardsList;
    this.userLevelRewardsProgress = userLevelRewardsProgress;
    this.userLevelRewardsSwipeRefresh = userLevelRewardsSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLevelRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLevelRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing true to the inflater is never done, so
    // the root is added to the parent at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_user_level_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLevelRewardsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The list is resolved first, then the progress bar, then the swipe-refresh container; this
      // order decides which ID is reported when more than one is absent.
      id = R.id.user_level_rewards_list;
      RecyclerView userLevelRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRewardsList == null) {
        break missingId;
      }

      id = R.id.user_level_rewards_progress;
      ProgressBar userLevelRewardsProgress = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRewardsProgress == null) {
        break missingId;
      }

      id = R.id.user_level_rewards_swipe_refresh;
      SwipeRefreshLayout userLevelRewardsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRewardsSwipeRefresh == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a ConstraintLayout; any other root class
      // raises ClassCastException before the holder exists.
      return new FragmentUserLevelRewardsBinding((ConstraintLayout) rootView, userLevelRewardsList,
          userLevelRewardsProgress, userLevelRewardsSwipeRefresh);
    }
    // Runs only after a break. If the list and progress bar are found but the swipe-refresh view
    // is not, id equals user_level_rewards_swipe_refresh and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
