/*
 * Binds the item_podcast_small_fix layout, rooted in a ConstraintLayout, to typed fields for a
 * cover ImageView and six TextViews. Its children carry podcast_small_fix ids, so it cannot bind
 * the item_podcast_small layout even though the shapes match. Each inflate overload creates the
 * root, optionally attaches it, and calls bind. bind is the only path to the private constructor
 * and resolves children in declaration order, throwing at the first absent one.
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

public final class ItemPodcastSmallFixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView podcastSmallFixCoverImage;

  @NonNull
  public final TextView podcastSmallFixGiftsTv;

  @NonNull
  public final TextView podcastSmallFixListenersTv;

  @NonNull
  public final TextView podcastSmallFixLollipopTv;

  @NonNull
  public final TextView podcastSmallFixNumberTv;

  @NonNull
  public final TextView podcastSmallFixTitleTv;

  @NonNull
  public final TextView podcastSmallFixUsernameTv;

  private ItemPodcastSmallFixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView podcastSmallFixCoverImage, @NonNull TextView podcastSmallFixGiftsTv,
      @NonNull TextView podcastSmallFixListenersTv, @NonNull TextView podcastSmallFixLollipopTv,
      @NonNull TextView podcastSmallFixNumberTv, @NonNull TextView podcastSmallFixTitleTv,
      @NonNull TextView podcastSmallFixUsernameTv) {
    this.rootView = rootView;
    this.podcastSmallFixCoverImage = podcastSmallFixCoverImage;
    this.podcastSmallFixGiftsTv = podcastSmallFixGiftsTv;
    this.podcastSmallFixListenersTv = podcastSmallFixListenersTv;
    this.podcastSmallFixLollipopTv = podcastSmallFixLollipopTv;
    this.podcastSmallFixNumberTv = podcastSmallFixNumberTv;
    this.podcastSmallFixTitleTv = podcastSmallFixTitleTv;
    this.podcastSmallFixUsernameTv = podcastSmallFixUsernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastSmallFixBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so its layout_ attributes are not applied until a
    // caller adds it to one with suitable layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastSmallFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than parent, while parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.item_podcast_small_fix, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastSmallFixBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of the block with id naming that child, and later lookups
    // never run. If podcast_small_fix_gifts_tv and podcast_small_fix_title_tv are both absent,
    // only the gifts id reaches the exception because it is checked first.
    missingId: {
      id = R.id.podcast_small_fix_cover_image;
      ImageView podcastSmallFixCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallFixCoverImage == null) {
        break missingId;
      }

      id = R.id.podcast_small_fix_gifts_tv;
      TextView podcastSmallFixGiftsTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallFixGiftsTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_fix_listeners_tv;
      TextView podcastSmallFixListenersTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallFixListenersTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_fix_lollipop_tv;
      TextView podcastSmallFixLollipopTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallFixLollipopTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_fix_number_tv;
      TextView podcastSmallFixNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallFixNumberTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_fix_title_tv;
      TextView podcastSmallFixTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallFixTitleTv == null) {
        break missingId;
      }

      id = R.id.podcast_small_fix_username_tv;
      TextView podcastSmallFixUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (podcastSmallFixUsernameTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all seven lookups succeeded.
      return new ItemPodcastSmallFixBinding((ConstraintLayout) rootView, podcastSmallFixCoverImage,
          podcastSmallFixGiftsTv, podcastSmallFixListenersTv, podcastSmallFixLollipopTv,
          podcastSmallFixNumberTv, podcastSmallFixTitleTv, podcastSmallFixUsernameTv);
    }
    // The exception reports the resource name rather than the raw integer id, which makes the
    // absent child easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
