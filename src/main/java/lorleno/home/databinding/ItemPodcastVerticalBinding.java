/*
 * Binds the item_podcast_vertical layout, rooted in a LinearLayout, to typed fields for an
 * AvatarView from the ui_components module, a cover ImageView and four TextViews. The inflate
 * overloads create the root and pass it to bind, which finds the six children in order and is the
 * only caller of the private constructor.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemPodcastVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalGift;

  @NonNull
  public final TextView tvTotalListener;

  @NonNull
  public final TextView tvTotalLollipop;

  private ItemPodcastVerticalBinding(@NonNull LinearLayout rootView, @NonNull AvatarView ivAvatar,
      @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvTotalGift,
      @NonNull TextView tvTotalListener, @NonNull TextView tvTotalLollipop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvTotalGift = tvTotalGift;
    this.tvTotalListener = tvTotalListener;
    this.tvTotalLollipop = tvTotalLollipop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself rather than parent,
    // which is what bind casts and searches.
    View root = inflater.inflate(R.layout.item_podcast_vertical, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastVerticalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, and a null result breaks out with id on that child. For
    // example, a missing tv_total_gift is reported even if tv_total_listener and tv_total_lollipop
    // are also absent.
    missingId: {
      id = R.id.iv_avatar;
      // The generic lookup result is cast to AvatarView on assignment, so a view with id iv_avatar
      // of another type throws ClassCastException rather than reaching the missing-view path.
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_gift;
      TextView tvTotalGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGift == null) {
        break missingId;
      }

      id = R.id.tv_total_listener;
      TextView tvTotalListener = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalListener == null) {
        break missingId;
      }

      id = R.id.tv_total_lollipop;
      TextView tvTotalLollipop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLollipop == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ItemPodcastVerticalBinding((LinearLayout) rootView, ivAvatar, ivCover, tvTitle,
          tvTotalGift, tvTotalListener, tvTotalLollipop);
    }
    // The numeric id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
