/*
 * Binds the item_chat_info layout to four typed children: an avatar, a content text, a name text
 * and the frame around the name. Unlike the other chat item bindings here, it has no level tag.
 * Both inflate overloads funnel into bind, which validates every child before building the object.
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

public final class ItemChatInfoBinding implements ViewBinding {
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

  /**
   * All arguments come from bind, after its null checks.
   */
  private ItemChatInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is its own root. Attaching, when requested,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.item_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInfoBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the break jumps past the return and leaves id set to that view's id
    // for the exception below.
    missingId: {
      id = R.id.item_chat_info_avatar;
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

      return new ItemChatInfoBinding((ConstraintLayout) rootView, itemChatInfoAvatar,
          itemChatInfoContent, itemChatInfoName, itemChatInfoNameFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a layout that has lost or renamed a view points
    // straight at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
