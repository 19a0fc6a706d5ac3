/*
 * Gives typed access to the progress bar, recycler, swipe-refresh container and warning text of
 * the fragment_blocked_users layout. Callers inflate the layout through either overload or pass an
 * existing root to bind; bind looks up the four ids in order and returns a binding holding them
 * with the root, or throws naming the first id that is absent.
 */
package lorleno.blockuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.blockuser.R;

public final class FragmentBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar blockedUsersProgress;

  @NonNull
  public final RecyclerView blockedUsersRecycler;

  @NonNull
  public final SwipeRefreshLayout blockedUsersSwipeRefresh;

  @NonNull
  public final TextView blockedUsersWarning;

  private FragmentBlockedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar blockedUsersProgress, @NonNull RecyclerView blockedUsersRecycler,
      @NonNull SwipeRefreshLayout blockedUsersSwipeRefresh,
      @NonNull TextView blockedUsersWarning) {
    this.rootView = rootView;
    this.blockedUsersProgress = blockedUsersProgress;
    this.blockedUsersRecycler = blockedUsersRecycler;
    this.blockedUsersSwipeRefresh = blockedUsersSwipeRefresh;
    this.blockedUsersWarning = blockedUsersWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; with true it would return the parent, which
    // bind would then search instead.
    View root = inflater.inflate(R.layout.fragment_blocked_users, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.blocked_users_progress;
      ProgressBar blockedUsersProgress = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersProgress == null) {
        break missingId;
      }

      id = R.id.blocked_users_recycler;
      RecyclerView blockedUsersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersRecycler == null) {
        break missingId;
      }

      id = R.id.blocked_users_swipe_refresh;
      // The lookup reaches any depth under rootView, not only direct children, so a recycler
      // nested inside the swipe-refresh container still resolves.
      SwipeRefreshLayout blockedUsersSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.blocked_users_warning;
      TextView blockedUsersWarning = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersWarning == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; the four children were already confirmed non-null.
      return new FragmentBlockedUsersBinding((ConstraintLayout) rootView, blockedUsersProgress,
          blockedUsersRecycler, blockedUsersSwipeRefresh, blockedUsersWarning);
    }
    // Resource name of the failing id, ending in "id/blocked_users_warning" when only the warning
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
