/*
 * Exposes the five views of the item_chat_request_call layout as typed fields: avatar, content
 * text, level tag, name text and name frame. The inflate overloads load the layout and pass its
 * root to bind. bind resolves the children in that order and throws on the first one absent, so a
 * partly filled binding is never returned.
 */
package lorleno.live_room.databinding;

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

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.PillowLevelTag;

public final class ItemChatRequestCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView itemChatRequestCallAvatar;

  @NonNull
  public final TextView itemChatRequestCallContent;

  @NonNull
  public final PillowLevelTag itemChatRequestCallLevel;

  @NonNull
  public final TextView itemChatRequestCallName;

  @NonNull
  public final RelativeLayout itemChatRequestCallNameFrame;

  /**
   * Private; bind is the only caller.
   */
  private ItemChatRequestCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView itemChatRequestCallAvatar,
      @NonNull TextView itemChatRequestCallContent,
      @NonNull PillowLevelTag itemChatRequestCallLevel, @NonNull TextView itemChatRequestCallName,
      @NonNull RelativeLayout itemChatRequestCallNameFrame) {
    this.rootView = rootView;
    this.itemChatRequestCallAvatar = itemChatRequestCallAvatar;
    this.itemChatRequestCallContent = itemChatRequestCallContent;
    this.itemChatRequestCallLevel = itemChatRequestCallLevel;
    this.itemChatRequestCallName = itemChatRequestCallName;
    this.itemChatRequestCallNameFrame = itemChatRequestCallNameFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRequestCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRequestCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root even when a parent is given.
    // The parent then only shapes the layout parameters, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_chat_request_call, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRequestCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to look for, so a break exits with id on the missing
    // view. For instance, a layout lacking item_chat_request_call_name_frame passes four checks
    // and stops at the fifth.
    missingId: {
      id = R.id.item_chat_request_call_avatar;
      AvatarWithFrameView itemChatRequestCallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRequestCallAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_request_call_content;
      TextView itemChatRequestCallContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRequestCallContent == null) {
        break missingId;
      }

      id = R.id.item_chat_request_call_level;
      PillowLevelTag itemChatRequestCallLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRequestCallLevel == null) {
        break missingId;
      }

      id = R.id.item_chat_request_call_name;
      TextView itemChatRequestCallName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRequestCallName == null) {
        break missingId;
      }

      id = R.id.item_chat_request_call_name_frame;
      RelativeLayout itemChatRequestCallNameFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRequestCallNameFrame == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout.
      return new ItemChatRequestCallBinding((ConstraintLayout) rootView, itemChatRequestCallAvatar,
          itemChatRequestCallContent, itemChatRequestCallLevel, itemChatRequestCallName,
          itemChatRequestCallNameFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
