/*
 * Binds the podcast list layout to typed references for its progress bar, recycler and
 * swipe-refresh container. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or they call bind on a root they already have. bind resolves each child
 * by id and either returns a fully populated binding or throws. Every field is assigned once in
 * the private constructor, so a binding never holds a null view.
 */
package lorleno.home.databinding;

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

import lorleno.home.R;

public final class FragmentPodcastListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers display or attach the whole layout
   * through that one accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar podcastListProgress;

  @NonNull
  public final RecyclerView podcastListRecycler;

  @NonNull
  public final SwipeRefreshLayout podcastListSwipeRefresh;

  private FragmentPodcastListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar podcastListProgress, @NonNull RecyclerView podcastListRecycler,
      @NonNull SwipeRefreshLayout podcastListSwipeRefresh) {
    this.rootView = rootView;
    this.podcastListProgress = podcastListProgress;
    this.podcastListRecycler = podcastListRecycler;
    this.podcastListSwipeRefresh = podcastListSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's own layout_ attributes are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and added by hand afterward, so bind
   * receives the inflated root and not the parent. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.podcast_list_progress;
      ProgressBar podcastListProgress = ViewBindings.findChildViewById(rootView, id);
      if (podcastListProgress == null) {
        break missingId;
      }

      id = R.id.podcast_list_recycler;
      RecyclerView podcastListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (podcastListRecycler == null) {
        break missingId;
      }

      id = R.id.podcast_list_swipe_refresh;
      SwipeRefreshLayout podcastListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (podcastListSwipeRefresh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children are found, so a root of
      // another type fails with ClassCastException instead of the missing-view error.
      return new FragmentPodcastListBinding((ConstraintLayout) rootView, podcastListProgress,
          podcastListRecycler, podcastListSwipeRefresh);
    }
    // getResourceName gives the package-qualified name, such as package:id/podcast_list_recycler,
    // so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
