/*
 * Binds item_feed_cast: a ConstraintLayout root with one cover ImageView and five TextViews for
 * create time, podcast name, total gifts, total listeners and username. The two inflate overloads
 * create the row and pass it to bind. bind resolves the six children in a fixed order and stops at
 * the first missing one. It throws a NullPointerException naming that id, so the returned binding
 * always carries all six views.
 */
package lorleno.podcast_filter_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.podcast_filter_feed.R;

/**
 * Binds the views of R.layout.item_feed_cast. Every field is non-null, because bind throws when
 * any view is absent.
 */
public final class ItemFeedCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPodcastCover;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPodcastName;

  @NonNull
  public final TextView tvTotalGifts;

  @NonNull
  public final TextView tvTotalListeners;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameter order matches the bind lookup order, not the field declaration order.
   */
  private ItemFeedCastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      ivPodcastCover, @NonNull TextView tvCreateTime, @NonNull TextView tvPodcastName,
      @NonNull TextView tvTotalGifts, @NonNull TextView tvTotalListeners, @NonNull TextView
      tvUsername) {
    this.rootView = rootView;
    this.ivPodcastCover = ivPodcastCover;
    this.tvCreateTime = tvCreateTime;
    this.tvPodcastName = tvPodcastName;
    this.tvTotalGifts = tvTotalGifts;
    this.tvTotalListeners = tvTotalListeners;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent for layout params but not attached. A list adapter
    // typically passes attachToParent false and lets the list add the view.
    View root = inflater.inflate(R.layout.item_feed_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedCastBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_podcast_cover, tv_create_time, tv_podcast_name, tv_total_gifts,
    // tv_total_listeners, tv_username. If tv_total_gifts and tv_username are both absent, the
    // message names tv_total_gifts because its break comes first.
    missingId: {
      id = R.id.iv_podcast_cover;
      ImageView ivPodcastCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastCover == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_podcast_name;
      TextView tvPodcastName = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastName == null) {
        break missingId;
      }

      id = R.id.tv_total_gifts;
      TextView tvTotalGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGifts == null) {
        break missingId;
      }

      id = R.id.tv_total_listeners;
      TextView tvTotalListeners = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalListeners == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the row
      // root is not a ConstraintLayout.
      return new ItemFeedCastBinding((ConstraintLayout) rootView, ivPodcastCover,
          tvCreateTime, tvPodcastName, tvTotalGifts, tvTotalListeners, tvUsername);
    }
    // Shows the full resource name of the single failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
