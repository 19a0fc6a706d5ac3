/*
 * Binds the item_podcast layout, whose root is a RelativeLayout, to typed fields for one cover
 * image and five text views. The inflate overloads create the root view and then delegate to bind.
 * bind is the only caller of the private constructor, so an instance exists only once all six
 * children were found. The fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class ItemPodcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPodcastCover;

  @NonNull
  public final TextView tvPodcastName;

  @NonNull
  public final TextView tvTotalGifts;

  @NonNull
  public final TextView tvTotalListeners;

  @NonNull
  public final TextView tvTotalLollipop;

  @NonNull
  public final TextView tvUsername;

  private ItemPodcastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPodcastCover,
      @NonNull TextView tvPodcastName, @NonNull TextView tvTotalGifts,
      @NonNull TextView tvTotalListeners, @NonNull TextView tvTotalLollipop,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivPodcastCover = ivPodcastCover;
    this.tvPodcastName = tvPodcastName;
    this.tvTotalGifts = tvTotalGifts;
    this.tvTotalListeners = tvTotalListeners;
    this.tvTotalLollipop = tvTotalLollipop;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent, while
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are looked up in declaration order, and the first one not found ends the search. If
    // both tv_total_gifts and tv_username were absent, id still holds tv_total_gifts when the
    // block exits, so only that name is reported.
    missingId: {
      id = R.id.iv_podcast_cover;
      ImageView ivPodcastCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastCover == null) {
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

      id = R.id.tv_total_lollipop;
      TextView tvTotalLollipop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLollipop == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemPodcastBinding((RelativeLayout) rootView, ivPodcastCover, tvPodcastName,
          tvTotalGifts, tvTotalListeners, tvTotalLollipop, tvUsername);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
