/*
 * Binds fragment_filtered_podcast_list: a ConstraintLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and calls bind. bind resolves the recycler first and
 * the swipe-refresh second, and throws a NullPointerException with the resource name of the first
 * one not found.
 */
package lorleno.podcast_filter_feed.databinding;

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

import lorleno.podcast_filter_feed.R;

/**
 * Binds the views of R.layout.fragment_filtered_podcast_list. Every field is non-null, because
 * bind throws when any view is absent.
 */
public final class FragmentFilteredPodcastListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved before the refresh layout, so a layout missing both reports podcast_filter_recycler.
   */
  @NonNull
  public final RecyclerView podcastFilterRecycler;

  /**
   * Both fields are looked up directly under the root, so this holds whether or not the recycler
   * is nested inside the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout podcastFilterSwipeRefresh;

  private FragmentFilteredPodcastListBinding(@NonNull ConstraintLayout rootView, @NonNull
      RecyclerView podcastFilterRecycler, @NonNull SwipeRefreshLayout
      podcastFilterSwipeRefresh) {
    this.rootView = rootView;
    this.podcastFilterRecycler = podcastFilterRecycler;
    this.podcastFilterSwipeRefresh = podcastFilterSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilteredPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view joins parent solely through the
    // attachToParent branch below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_filtered_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredPodcastListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id pointing at the lookup that just failed.
    missingId: {
      id = R.id.podcast_filter_recycler;
      RecyclerView podcastFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (podcastFilterRecycler == null) {
        break missingId;
      }

      id = R.id.podcast_filter_swipe_refresh;
      SwipeRefreshLayout podcastFilterSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (podcastFilterSwipeRefresh == null) {
        break missingId;
      }

      // Both children are non-null by this point; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentFilteredPodcastListBinding((ConstraintLayout) rootView,
          podcastFilterRecycler, podcastFilterSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
