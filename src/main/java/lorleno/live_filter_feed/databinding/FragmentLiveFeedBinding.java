/*
 * Wraps an inflated R.layout.fragment_live_feed and exposes the pull-to-refresh container and the
 * list as typed fields. Inflation always finishes in bind, which finds both views by id beneath
 * the ConstraintLayout root returned by getRoot.
 */
package lorleno.live_filter_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_filter_feed.R;

/**
 * Binds the views of R.layout.fragment_live_feed. Every field is non-null, because bind throws
 * when any view is absent.
 */
public final class FragmentLiveFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout liveFilterSwipeRefresh;

  @NonNull
  public final RecyclerView liveRecycler;

  private FragmentLiveFeedBinding(@NonNull ConstraintLayout rootView, @NonNull
      SwipeRefreshLayout liveFilterSwipeRefresh, @NonNull RecyclerView liveRecycler) {
    this.rootView = rootView;
    this.liveFilterSwipeRefresh = liveFilterSwipeRefresh;
    this.liveRecycler = liveRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root is the result. When attachToParent is true
    // it is added afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_live_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFeedBinding bind(@NonNull View rootView) {
    int id;
    // The refresh layout is looked up before the list. If one is missing, id still holds its id
    // and the exception names it.
    missingId: {
      id = R.id.live_filter_swipe_refresh;
      SwipeRefreshLayout liveFilterSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (liveFilterSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.live_recycler;
      RecyclerView liveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveRecycler == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentLiveFeedBinding((ConstraintLayout) rootView,
          liveFilterSwipeRefresh, liveRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
