/*
 * Binds the views of the item_vdo_chat_follow layout, a ConstraintLayout holding an avatar, a
 * level tag, a name text with its frame and a content text. Both inflate overloads funnel into
 * bind. bind looks up every child by id and either returns a binding or throws, naming the first
 * id it could not find. The constructor is private and is called only from bind after every lookup
 * has succeeded, so each public field of an instance is non-null.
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
import lorleno.ui_components.view.PillowLevelTag;

public final class ItemVdoChatFollowBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is fixed by the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView itemChatFollowAvatar;

  @NonNull
  public final TextView itemChatFollowContent;

  @NonNull
  public final PillowLevelTag itemChatFollowLevel;

  @NonNull
  public final TextView itemChatFollowName;

  @NonNull
  public final RelativeLayout itemChatFollowNameFrame;

  private ItemVdoChatFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView itemChatFollowAvatar, @NonNull TextView itemChatFollowContent,
      @NonNull PillowLevelTag itemChatFollowLevel, @NonNull TextView itemChatFollowName,
      @NonNull RelativeLayout itemChatFollowNameFrame) {
    this.rootView = rootView;
    this.itemChatFollowAvatar = itemChatFollowAvatar;
    this.itemChatFollowContent = itemChatFollowContent;
    this.itemChatFollowLevel = itemChatFollowLevel;
    this.itemChatFollowName = itemChatFollowName;
    this.itemChatFollowNameFrame = itemChatFollowNameFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVdoChatFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVdoChatFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout root instead of
    // the parent, while a non-null parent still supplies layout params; attaching is then done by
    // hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vdo_chat_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVdoChatFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.item_chat_follow_avatar;
      AvatarWithFrameView itemChatFollowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatFollowAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_follow_content;
      TextView itemChatFollowContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChatFollowContent == null) {
        break missingId;
      }

      id = R.id.item_chat_follow_level;
      PillowLevelTag itemChatFollowLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemChatFollowLevel == null) {
        break missingId;
      }

      id = R.id.item_chat_follow_name;
      TextView itemChatFollowName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatFollowName == null) {
        break missingId;
      }

      id = R.id.item_chat_follow_name_frame;
      RelativeLayout itemChatFollowNameFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemChatFollowNameFrame == null) {
        break missingId;
      }

      return new ItemVdoChatFollowBinding((ConstraintLayout) rootView, itemChatFollowAvatar,
          itemChatFollowContent, itemChatFollowLevel, itemChatFollowName, itemChatFollowNameFrame);
    }
    // Example: if the content view is absent, id still holds R.id.item_chat_follow_content, so the
    // message ends with that id's full resource name. Later ids are not checked, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
