/*
 * Holds typed references to the six views of the item_chat layout: an avatar, a content text, a
 * level tag, a name text, a pin container and a pin view. The inflate overloads load the layout
 * and pass its root to bind, which resolves every child and builds the instance. bind can also be
 * called alone on a root that was inflated elsewhere.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.FandomPinView;
import lorleno.ui_components.view.PillowLevelTag;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView itemChatAvatarImage;

  @NonNull
  public final TextView itemChatContent;

  @NonNull
  public final PillowLevelTag itemChatLevel;

  @NonNull
  public final TextView itemChatName;

  @NonNull
  public final LinearLayout itemChatPins;

  @NonNull
  public final FandomPinView pinView;

  /**
   * Private, so bind is the only way to create an instance, and each field has already passed a
   * null check when it arrives here.
   */
  private ItemChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView itemChatAvatarImage, @NonNull TextView itemChatContent,
      @NonNull PillowLevelTag itemChatLevel, @NonNull TextView itemChatName,
      @NonNull LinearLayout itemChatPins, @NonNull FandomPinView pinView) {
    this.rootView = rootView;
    this.itemChatAvatarImage = itemChatAvatarImage;
    this.itemChatContent = itemChatContent;
    this.itemChatLevel = itemChatLevel;
    this.itemChatName = itemChatName;
    this.itemChatPins = itemChatPins;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout parameters, and the call returns the layout's own root, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the first view not
    // found. For example, if the avatar is found but item_chat_content is not, the exit happens at
    // the second check and the error names item_chat_content.
    missingId: {
      id = R.id.item_chat_avatar_image;
      AvatarWithFrameView itemChatAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAvatarImage == null) {
        break missingId;
      }

      id = R.id.item_chat_content;
      TextView itemChatContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChatContent == null) {
        break missingId;
      }

      id = R.id.item_chat_level;
      PillowLevelTag itemChatLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemChatLevel == null) {
        break missingId;
      }

      id = R.id.item_chat_name;
      TextView itemChatName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatName == null) {
        break missingId;
      }

      id = R.id.item_chat_pins;
      LinearLayout itemChatPins = ViewBindings.findChildViewById(rootView, id);
      if (itemChatPins == null) {
        break missingId;
      }

      id = R.id.pin_view;
      FandomPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      return new ItemChatBinding((ConstraintLayout) rootView, itemChatAvatarImage, itemChatContent,
          itemChatLevel, itemChatName, itemChatPins, pinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
