/*
 * Binds the views of the item_vdo_chat_info layout: an avatar, a name text in a name frame, and a
 * content text under a ConstraintLayout root. inflate builds the tree and bind resolves the four
 * children by id. bind returns a binding whose fields are all non-null, or throws for the first id
 * not found.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemVdoChatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView itemChatInfoAvatar;

  @NonNull
  public final TextView itemChatInfoContent;

  @NonNull
  public final TextView itemChatInfoName;

  @NonNull
  public final RelativeLayout itemChatInfoNameFrame;

  private ItemVdoChatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView itemChatInfoAvatar, @NonNull TextView itemChatInfoContent,
      @NonNull TextView itemChatInfoName, @NonNull RelativeLayout itemChatInfoNameFrame) {
    this.rootView = rootView;
    this.itemChatInfoAvatar = itemChatInfoAvatar;
    this.itemChatInfoContent = itemChatInfoContent;
    this.itemChatInfoName = itemChatInfoName;
    this.itemChatInfoNameFrame = itemChatInfoNameFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVdoChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root belongs to no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVdoChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vdo_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVdoChatInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.item_chat_info_avatar;
      // If the avatar is missing, the three later lookups are skipped and the error names
      // item_chat_info_avatar even when those views are absent too.
      AvatarWithFrameView itemChatInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatInfoAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_info_content;
      TextView itemChatInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChatInfoContent == null) {
        break missingId;
      }

      id = R.id.item_chat_info_name;
      TextView itemChatInfoName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatInfoName == null) {
        break missingId;
      }

      id = R.id.item_chat_info_name_frame;
      RelativeLayout itemChatInfoNameFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemChatInfoNameFrame == null) {
        break missingId;
      }

      // Because the cast happens here rather than at entry, a root of the wrong type is only
      // noticed after its four children have been found.
      return new ItemVdoChatInfoBinding((ConstraintLayout) rootView, itemChatInfoAvatar,
          itemChatInfoContent, itemChatInfoName, itemChatInfoNameFrame);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // For example, the message ends in id/item_chat_info_name_frame when the frame is the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
