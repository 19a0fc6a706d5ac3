/*
 * Binds the item_podcast_small layout, whose root is a ConstraintLayout, to typed fields for one
 * cover ImageView and six TextViews. inflate creates the root without attaching it, optionally
 * adds it to parent, and passes it to bind. bind looks up the seven children in a fixed order and
 * either builds the binding or throws naming the first absent child. The private constructor only
 * stores references, so the binding holds the views but does not own or copy them.
 */
package lorleno.home.databinding;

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

import lorleno.home.R;

public final class ItemPodcastSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView podcastSmallCoverImage;

  @NonNull
  public final TextView podcastSmallGiftsTv;

  @NonNull
  public final TextView podcastSmallListenersTv;

  @NonNull
  public final TextView podcastSmallLollipopTv;

  @NonNull
  public final TextView podcastSmallNumberTv;

  @NonNull
  public final TextView podcastSmallTitleTv;

  @NonNull
  public final TextView podcastSmallUsernameTv;

  private ItemPodcastSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView podcastSmallCoverImage, @NonNull TextView podcastSmallGiftsTv,
      @NonNull TextView podcastSmallListenersTv, @NonNull TextView podcastSmallLollipopTv,
      @NonNull TextView podcastSmallNumberTv, @NonNull TextView podcastSmallTitleTv,
      @NonNull TextView podcastSmallUsernameTv) {
    this.rootView = rootView;
    this.podcastSmallCoverImage = podcastSmallCoverImage;
    this.podcastSmallGiftsTv = podcastSmallGiftsTv;
    this.podcastSmallListenersTv = podcastSmallListenersTv;
    this.podcastSmallLollipopTv = podcastSmallLollipopTv;
    this.podcastSmallNumberTv = podcastSmallNumberTv;
    this.podcastSmallTitleTv = podcastSmallTitleTv;
    this.podcastSmallUsernameTv = podcastSmallUsernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the root's layout_ attributes are not turned into layout params, so the
    // caller must provide them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields layout params from parent and still
    // returns the item root, which bind needs; with attachToRoot true, inflate would return parent
    // instead.
    View root = inflater.inflate(R.layout.item_podcast_small, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView is invoked on null, so callers passing
      // true must give a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastSmallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup so that, when a lookup returns null, the break leaves it
    // holding the id of the child that was not found. For example, if podcast_small_number_tv is
    // absent, the cover, gifts, listeners and lollipop views were already found, and the title and
    // username lookups are skipped.
    missingId: {
      id = R.id.podcast_small_cover_image;
      ImageView podcastSmallCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallCoverImage == null) {
        break missingId;
      }

      id = R.id.podcast_small_gifts_tv;
      TextView podcastSmallGiftsTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallGiftsTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_listeners_tv;
      TextView podcastSmallListenersTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallListenersTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_lollipop_tv;
      TextView podcastSmallLollipopTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallLollipopTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_number_tv;
      TextView podcastSmallNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallNumberTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_title_tv;
      TextView podcastSmallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallTitleTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_username_tv;
      TextView podcastSmallUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallUsernameTv == null) {
        break missingId;
      }

      // This is reached only when all seven children were found. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemPodcastSmallBinding((ConstraintLayout) rootView, podcastSmallCoverImage,
          podcastSmallGiftsTv, podcastSmallListenersTv, podcastSmallLollipopTv,
          podcastSmallNumberTv, podcastSmallTitleTv, podcastSmallUsernameTv);
    }
    // The numeric id is resolved to its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
