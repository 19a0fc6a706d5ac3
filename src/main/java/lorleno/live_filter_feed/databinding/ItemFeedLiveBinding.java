/*
 * Wraps an inflated R.layout.item_feed_live and gives callers the avatar, cover, created-at text,
 * listener-count text and title as typed fields. Both inflate forms pass the new root to bind.
 * bind resolves all five views by id and builds the binding only when every one is found; getRoot
 * returns the ConstraintLayout root.
 */
package lorleno.live_filter_feed.databinding;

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

import lorleno.ui_components.view.AvatarView;

import lorleno.live_filter_feed.R;

/**
 * Binds the views of R.layout.item_feed_live. Every field is non-null, because bind throws when
 * any view is absent.
 */
public final class ItemFeedLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvCurrentListener;

  @NonNull
  public final TextView tvTitle;

  private ItemFeedLiveBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView
      ivAvatar, @NonNull ImageView ivCover, @NonNull TextView tvCreateAt, @NonNull TextView
      tvCurrentListener, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvCreateAt = tvCreateAt;
    this.tvCurrentListener = tvCurrentListener;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout_ attributes are not applied until it is added to a
    // list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the row itself comes back. It is added to parent only on
    // attachToParent true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLiveBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: avatar, cover, created-at, listener count, title. The first id
    // that resolves to null is the one reported. The custom AvatarView is found the same way as
    // the platform views.
    missingId: {
      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_current_listener;
      TextView tvCurrentListener = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentListener == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the row root is not a ConstraintLayout.
      return new ItemFeedLiveBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          tvCreateAt, tvCurrentListener, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
