/*
 * Binds the fragment_user_level layout, whose ConstraintLayout root holds a list, a progress bar
 * and a swipe-to-refresh container. Both inflate overloads inflate the layout and then call bind,
 * and bind can also take a view inflated elsewhere. bind fetches each required child in turn and
 * stops at the first that is absent, reporting its ID in the exception. Once built, the holder
 * only hands out the references it found.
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

public final class FragmentUserLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView userLevelList;

  @NonNull
  public final ProgressBar userLevelProgress;

  @NonNull
  public final SwipeRefreshLayout userLevelSwipeRefresh;

  private FragmentUserLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView userLevelList, @NonNull ProgressBar userLevelProgress,
      @NonNull SwipeRefreshLayout userLevelSwipeRefresh) {
    this.rootView = rootView;
    this.userLevelList = userLevelList;
    this.userLevelProgress = userLevelProgress;
    this.userLevelSwipeRefresh = userLevelSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so attaching happens only through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLevelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.user_level_list;
      // Lookups run list, progress, swipe refresh; a layout missing both the list and the progress
      // bar reports the list.
      RecyclerView userLevelList = ViewBindings.findChildViewById(rootView, id);
      if (userLevelList == null) {
        break missingId;
      }

      id = R.id.user_level_progress;
      ProgressBar userLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (userLevelProgress == null) {
        break missingId;
      }

      id = R.id.user_level_swipe_refresh;
      SwipeRefreshLayout userLevelSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (userLevelSwipeRefresh == null) {
        break missingId;
      }

      // Built only after every lookup returned a view, so no field is ever null.
      return new FragmentUserLevelBinding((ConstraintLayout) rootView, userLevelList,
          userLevelProgress, userLevelSwipeRefresh);
    }
    // id is the last value written before the break, which is the ID of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
