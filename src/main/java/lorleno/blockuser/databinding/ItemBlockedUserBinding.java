/*
 * Gives typed access to the views of one item_blocked_user layout: avatar, name, tag name, date,
 * info frame and an unblock button with its text. With a parent passed to inflate, the root takes
 * that parent's layout params and is attached only if asked; bind then resolves the seven ids in
 * order and builds the binding only when all are present, otherwise throwing with the first
 * missing id's resource name. Each binding holds references into a single inflated item, so every
 * item view needs its own binding.
 */
package lorleno.blockuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.blockuser.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView blockedUserAvatar;

  @NonNull
  public final TextView blockedUserDate;

  @NonNull
  public final ConstraintLayout blockedUserInfoFrame;

  @NonNull
  public final TextView blockedUserName;

  @NonNull
  public final TextView blockedUserTagName;

  /**
   * Typed as ConstraintLayout, not a button; its label is the separate
   * blockedUserUnblockButtonText field.
   */
  @NonNull
  public final ConstraintLayout blockedUserUnblockButton;

  @NonNull
  public final TextView blockedUserUnblockButtonText;

  private ItemBlockedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView blockedUserAvatar, @NonNull TextView blockedUserDate,
      @NonNull ConstraintLayout blockedUserInfoFrame, @NonNull TextView blockedUserName,
      @NonNull TextView blockedUserTagName, @NonNull ConstraintLayout blockedUserUnblockButton,
      @NonNull TextView blockedUserUnblockButtonText) {
    this.rootView = rootView;
    this.blockedUserAvatar = blockedUserAvatar;
    this.blockedUserDate = blockedUserDate;
    this.blockedUserInfoFrame = blockedUserInfoFrame;
    this.blockedUserName = blockedUserName;
    this.blockedUserTagName = blockedUserTagName;
    this.blockedUserUnblockButton = blockedUserUnblockButton;
    this.blockedUserUnblockButtonText = blockedUserUnblockButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root; passing the parent here still lets it
    // size the root's layout params.
    View root = inflater.inflate(R.layout.item_blocked_user, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, as addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.blocked_user_avatar;
      // The generic lookup is assigned to AvatarView, so a view of another class under this id
      // throws ClassCastException instead of being treated as missing.
      AvatarView blockedUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserAvatar == null) {
        break missingId;
      }

      id = R.id.blocked_user_date;
      TextView blockedUserDate = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserDate == null) {
        break missingId;
      }

      id = R.id.blocked_user_info_frame;
      ConstraintLayout blockedUserInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserInfoFrame == null) {
        break missingId;
      }

      id = R.id.blocked_user_name;
      TextView blockedUserName = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserName == null) {
        break missingId;
      }

      id = R.id.blocked_user_tag_name;
      TextView blockedUserTagName = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserTagName == null) {
        break missingId;
      }

      id = R.id.blocked_user_unblock_button;
      ConstraintLayout blockedUserUnblockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserUnblockButton == null) {
        break missingId;
      }

      id = R.id.blocked_user_unblock_button_text;
      TextView blockedUserUnblockButtonText = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserUnblockButtonText == null) {
        break missingId;
      }

      // Requires the item's top view to be a ConstraintLayout for the cast.
      return new ItemBlockedUserBinding((ConstraintLayout) rootView, blockedUserAvatar,
          blockedUserDate, blockedUserInfoFrame, blockedUserName, blockedUserTagName,
          blockedUserUnblockButton, blockedUserUnblockButtonText);
    }
    // If only the unblock button text is missing, all six earlier lookups succeed and the message
    // ends in "id/blocked_user_unblock_button_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
