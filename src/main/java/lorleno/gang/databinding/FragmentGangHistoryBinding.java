/*
 * Gives typed access to the list, progress bar and swipe-refresh container of the gang history
 * fragment layout, rooted at a ConstraintLayout. The inflate methods inflate fragment_gang_history
 * and end in bind. bind finds the three children in order and returns an immutable instance, or
 * throws naming the first child it could not find.
 */
package lorleno.gang.databinding;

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

import lorleno.gang.R;

public final class FragmentGangHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gangHistoryList;

  @NonNull
  public final ProgressBar gangHistoryProgress;

  @NonNull
  public final SwipeRefreshLayout gangHistorySwipeRefresh;

  /**
   * Private: bind is the only caller, so all four fields are non-null by construction.
   */
  private FragmentGangHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gangHistoryList, @NonNull ProgressBar gangHistoryProgress,
      @NonNull SwipeRefreshLayout gangHistorySwipeRefresh) {
    this.rootView = rootView;
    this.gangHistoryList = gangHistoryList;
    this.gangHistoryProgress = gangHistoryProgress;
    this.gangHistorySwipeRefresh = gangHistorySwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the inflater then ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind must cast; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_gang_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGangHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.gang_history_list;
      RecyclerView gangHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (gangHistoryList == null) {
        break missingId;
      }

      id = R.id.gang_history_progress;
      ProgressBar gangHistoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (gangHistoryProgress == null) {
        break missingId;
      }

      id = R.id.gang_history_swipe_refresh;
      SwipeRefreshLayout gangHistorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (gangHistorySwipeRefresh == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; the cast fails with ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentGangHistoryBinding((ConstraintLayout) rootView, gangHistoryList,
          gangHistoryProgress, gangHistorySwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
