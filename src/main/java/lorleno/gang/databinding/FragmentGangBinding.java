/*
 * Gives typed access to the list, progress bar and swipe-refresh container of the gang fragment
 * layout, rooted at a ConstraintLayout. Both inflate methods inflate fragment_gang and end in
 * bind; the three-argument one lets a caller supply the container the root will live in. bind
 * requires all three children and throws naming the first one it cannot find.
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

public final class FragmentGangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gangList;

  @NonNull
  public final ProgressBar gangProgress;

  @NonNull
  public final SwipeRefreshLayout gangSwipeRefresh;

  private FragmentGangBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView gangList,
      @NonNull ProgressBar gangProgress, @NonNull SwipeRefreshLayout gangSwipeRefresh) {
    this.rootView = rootView;
    this.gangList = gangList;
    this.gangProgress = gangProgress;
    this.gangSwipeRefresh = gangSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FragmentGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from it
    // while still returning the root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_gang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGangBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.gang_list;
      RecyclerView gangList = ViewBindings.findChildViewById(rootView, id);
      if (gangList == null) {
        break missingId;
      }

      id = R.id.gang_progress;
      ProgressBar gangProgress = ViewBindings.findChildViewById(rootView, id);
      if (gangProgress == null) {
        break missingId;
      }

      // Looked up last: with list and progress found but the refresh layout missing, id is
      // R.id.gang_swipe_refresh when the break runs.
      id = R.id.gang_swipe_refresh;
      SwipeRefreshLayout gangSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (gangSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentGangBinding((ConstraintLayout) rootView, gangList, gangProgress,
          gangSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
