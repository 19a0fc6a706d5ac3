/*
 * Binds the podcast list activity layout: a CoordinatorLayout root holding an app bar, a toolbar
 * and a content frame. inflate loads the layout without attaching it, adds it to the given parent
 * only when asked, and returns the result of bind. bind checks the three children in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that names its resource.
 * Otherwise every field is non-null.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import lorleno.home.R;

public final class ActivityPodcastListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout podcastListAppbar;

  @NonNull
  public final FrameLayout podcastListFrame;

  @NonNull
  public final Toolbar podcastListToolbar;

  private ActivityPodcastListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout podcastListAppbar, @NonNull FrameLayout podcastListFrame,
      @NonNull Toolbar podcastListToolbar) {
    this.rootView = rootView;
    this.podcastListAppbar = podcastListAppbar;
    this.podcastListFrame = podcastListFrame;
    this.podcastListToolbar = podcastListToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape the root's layout parameters even though attaching is left to
    // the addView call. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: app bar, frame, toolbar. If several are absent, only the first
      // in this order is reported.
      id = R.id.podcast_list_appbar;
      AppBarLayout podcastListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (podcastListAppbar == null) {
        break missingId;
      }

      id = R.id.podcast_list_frame;
      FrameLayout podcastListFrame = ViewBindings.findChildViewById(rootView, id);
      if (podcastListFrame == null) {
        break missingId;
      }

      id = R.id.podcast_list_toolbar;
      Toolbar podcastListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (podcastListToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityPodcastListBinding((CoordinatorLayout) rootView, podcastListAppbar,
          podcastListFrame, podcastListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
