/*
 * Binds the views of the item_vdo_chat_gift_text layout, a ConstraintLayout with an avatar, a gift
 * image, a ConstraintLayout border, sender and content texts and a level tag. The inflate
 * overloads only create the view tree and hand its root to bind. bind checks six ids in order and
 * builds the binding only when all are found, otherwise throwing with the first missing id.
 */
package app.lorleno.vdo.databinding;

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

import app.lorleno.vdo.R;

import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.PillowLevelTag;

public final class ItemVdoChatGiftTextBinding implements ViewBinding {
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

  /**
   * Despite the tv prefix, this field is a PillowLevelTag, not a TextView, so code using it goes
   * through PillowLevelTag's own API rather than TextView's.
   */
  @NonNull
  public final PillowLevelTag tvGiftLevel;

  @NonNull
  public final TextView tvGiftSender;

  private ItemVdoChatGiftTextBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVdoChatGiftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVdoChatGiftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the call returns the new root. When
    // attachToParent is true, the root is added with addView afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vdo_chat_gift_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVdoChatGiftTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // Each block sets id before its lookup so that, after a break, id names exactly the view that
    // was missing.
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

      // The six found children plus the cast root become the fields. The constructor only stores
      // references, so the binding shares its views with the inflated tree.
      return new ItemVdoChatGiftTextBinding((ConstraintLayout) rootView, itemChatGiftAvatar, ivGift,
          layoutImageBorder, tvGiftContent, tvGiftLevel, tvGiftSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
