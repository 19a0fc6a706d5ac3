/*
 * Gives typed access to the six views of the item_chat_gift_text layout: avatar, gift image, the
 * layout around that image, content text, level tag and sender text. Instances come only from
 * bind, which the inflate overloads call after loading the layout. Every field therefore refers to
 * a view found under that root.
 */
package lorleno.live_room.databinding;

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

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.PillowLevelTag;

public final class ItemChatGiftTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView itemChatGiftAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ConstraintLayout layoutImageBorder;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final PillowLevelTag tvGiftLevel;

  @NonNull
  public final TextView tvGiftSender;

  /**
   * Only bind calls this, passing views it has already found.
   */
  private ItemChatGiftTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView itemChatGiftAvatar, @NonNull ImageView ivGift,
      @NonNull ConstraintLayout layoutImageBorder, @NonNull TextView tvGiftContent,
      @NonNull PillowLevelTag tvGiftLevel, @NonNull TextView tvGiftSender) {
    this.rootView = rootView;
    this.itemChatGiftAvatar = itemChatGiftAvatar;
    this.ivGift = ivGift;
    this.layoutImageBorder = layoutImageBorder;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftLevel = tvGiftLevel;
    this.tvGiftSender = tvGiftSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGiftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Inflating with attachment would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_chat_gift_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss. If layout_image_border is
    // absent, for example, id keeps that value, and the avatar and image found earlier go unused.
    missingId: {
      id = R.id.item_chat_gift_avatar;
      AvatarWithFrameView itemChatGiftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGiftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.layout_image_border;
      ConstraintLayout layoutImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBorder == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_level;
      PillowLevelTag tvGiftLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLevel == null) {
        break missingId;
      }

      id = R.id.tv_gift_sender;
      TextView tvGiftSender = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSender == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ItemChatGiftTextBinding((ConstraintLayout) rootView, itemChatGiftAvatar, ivGift,
          layoutImageBorder, tvGiftContent, tvGiftLevel, tvGiftSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
