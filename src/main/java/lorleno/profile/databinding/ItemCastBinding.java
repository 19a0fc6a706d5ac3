/*
 * Binds the item_cast layout, whose root is a RelativeLayout, to one image view and six text views
 * so code filling an item can set them directly. inflate produces the tree and bind resolves the
 * seven descendants by id. bind returns the binding only when none is missing; otherwise it throws
 * with the missing id's name.
 */
package lorleno.profile.databinding;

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

import lorleno.profile.R;

public final class ItemCastBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind's cast fails with ClassCastException for any
   * other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView tvTotalLollipop;

  @NonNull
  public final TextView tvUsername;

  private ItemCastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPodcastCover,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPodcastName,
      @NonNull TextView tvTotalGifts, @NonNull TextView tvTotalListeners,
      @NonNull TextView tvTotalLollipop, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivPodcastCover = ivPodcastCover;
    this.tvCreateTime = tvCreateTime;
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
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root; when a parent is given, the
    // inflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.item_cast, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and the first one returning null breaks
    // out with id still set to it. For example, a missing tv_total_gifts is reported even if
    // tv_username is also missing.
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

      // Every constructor argument is non-null here because each lookup above was checked.
      return new ItemCastBinding((RelativeLayout) rootView, ivPodcastCover, tvCreateTime,
          tvPodcastName, tvTotalGifts, tvTotalListeners, tvTotalLollipop, tvUsername);
    }
    // getResourceName maps the int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
