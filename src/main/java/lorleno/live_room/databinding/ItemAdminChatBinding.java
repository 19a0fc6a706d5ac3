/*
 * Binds the item_admin_chat layout: one ImageView and three TextViews under a ConstraintLayout
 * root. inflate builds the tree and hands its root to bind. bind looks up each id in order, then
 * either builds the binding or throws a NullPointerException for the first id it cannot find.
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

public final class ItemAdminChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four view fields are public and final. Callers use them directly and cannot replace them
   * after bind.
   */
  @NonNull
  public final ImageView itemChatAdminAvatar;

  @NonNull
  public final TextView itemChatAdminContent;

  @NonNull
  public final TextView itemChatAdminName;

  @NonNull
  public final TextView itemChatAdminTag;

  private ItemAdminChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemChatAdminAvatar, @NonNull TextView itemChatAdminContent,
      @NonNull TextView itemChatAdminName, @NonNull TextView itemChatAdminTag) {
    this.rootView = rootView;
    this.itemChatAdminAvatar = itemChatAdminAvatar;
    this.itemChatAdminContent = itemChatAdminContent;
    this.itemChatAdminName = itemChatAdminName;
    this.itemChatAdminTag = itemChatAdminTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root. A container that adds it later
    // applies its own default params instead of the layout's width and height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater, so it always returns the new root. Passing
    // true with a null parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.item_admin_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The order of checks decides which id is reported. If item_chat_admin_name and
      // item_chat_admin_tag are both missing, the message names item_chat_admin_name.
      id = R.id.item_chat_admin_avatar;
      ImageView itemChatAdminAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAdminAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_admin_content;
      TextView itemChatAdminContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAdminContent == null) {
        break missingId;
      }

      id = R.id.item_chat_admin_name;
      TextView itemChatAdminName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAdminName == null) {
        break missingId;
      }

      id = R.id.item_chat_admin_tag;
      TextView itemChatAdminTag = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAdminTag == null) {
        break missingId;
      }

      return new ItemAdminChatBinding((ConstraintLayout) rootView, itemChatAdminAvatar,
          itemChatAdminContent, itemChatAdminName, itemChatAdminTag);
    }
    // Runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
