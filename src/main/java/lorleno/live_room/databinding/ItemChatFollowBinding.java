/*
 * Binds the item_chat_follow layout to five typed fields: an avatar, a content text, a level tag,
 * a name text and the frame around that name. Creation always ends in bind, which looks each child
 * up once and fails on the first one absent. A returned binding therefore never carries a null
 * view.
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

public final class ItemChatFollowBinding implements ViewBinding {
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

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ItemChatFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView itemChatFollowAvatar,
      @NonNull TextView itemChatFollowContent, @NonNull PillowLevelTag itemChatFollowLevel,
      @NonNull TextView itemChatFollowName, @NonNull RelativeLayout itemChatFollowNameFrame) {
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
  public static ItemChatFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Passing the parent still
    // lets it generate matching layout parameters.
    View root = inflater.inflate(R.layout.item_chat_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFollowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can name the
    // missing view below.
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

      // Assumes the layout's top element is a ConstraintLayout; a root of any other type fails
      // with a ClassCastException at this cast.
      return new ItemChatFollowBinding((ConstraintLayout) rootView, itemChatFollowAvatar,
          itemChatFollowContent, itemChatFollowLevel, itemChatFollowName, itemChatFollowNameFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
