/*
 * Binds activity_filtered_podcast, which has a LinearLayout root holding a FrameLayout content
 * container and a Toolbar. inflate creates the tree and hands the root to bind. bind resolves
 * podcast_content_container, then tool_bar_podcast, and throws a NullPointerException naming
 * whichever is absent first.
 */
package lorleno.podcast_filter_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.podcast_filter_feed.R;

/**
 * Binds the views of R.layout.activity_filtered_podcast. Every field is non-null, because bind
 * throws when any view is absent.
 */
public final class ActivityFilteredPodcastBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout podcastContentContainer;

  @NonNull
  public final Toolbar toolBarPodcast;

  private ActivityFilteredPodcastBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout
      podcastContentContainer, @NonNull Toolbar toolBarPodcast) {
    this.rootView = rootView;
    this.podcastContentContainer = podcastContentContainer;
    this.toolBarPodcast = toolBarPodcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilteredPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilteredPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached even when parent is present. It is attached below
    // only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_filtered_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilteredPodcastBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the error. If only tool_bar_podcast is missing, the content
    // container resolves and the message names tool_bar_podcast.
    missingId: {
      id = R.id.podcast_content_container;
      FrameLayout podcastContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (podcastContentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar_podcast;
      Toolbar toolBarPodcast = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPodcast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFilteredPodcastBinding((LinearLayout) rootView,
          podcastContentContainer, toolBarPodcast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
