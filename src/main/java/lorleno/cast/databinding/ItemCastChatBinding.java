/*
 * Wraps the item_cast_chat layout: a LinearLayout root with five bound children, namely two
 * ImageViews, an AvatarWithFrameView and two TextViews. inflate creates the tree and bind looks up
 * each child in a fixed order. It returns a holder whose fields are all non-null, or throws on the
 * first absent id.
 */
package lorleno.cast.databinding;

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

import lorleno.cast.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemCastChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView castChatMoreOptionBtn;

  /**
   * ItemCastListenerBinding also binds iv_avatar, but as an AvatarView. Each class searches only
   * its own tree, so the two layouts can put different classes on that id.
   */
  @NonNull
  public final AvatarWithFrameView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUsername;

  private ItemCastChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView castChatMoreOptionBtn, @NonNull AvatarWithFrameView ivAvatar,
      @NonNull ImageView ivGift, @NonNull TextView tvMessage, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.castChatMoreOptionBtn = castChatMoreOptionBtn;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.tvMessage = tvMessage;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params for that parent but is not
   * added to it. Adding the view is left to the caller.
   */
  @NonNull
  public static ItemCastChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cast_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Five lookups in field order, where the first null one skips the constructor. For example, a
    // missing tv_message stops the search before tv_username is looked up.
    missingId: {
      id = R.id.cast_chat_more_option_btn;
      ImageView castChatMoreOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (castChatMoreOptionBtn == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarWithFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the last check. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ItemCastChatBinding((LinearLayout) rootView, castChatMoreOptionBtn, ivAvatar,
          ivGift, tvMessage, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
