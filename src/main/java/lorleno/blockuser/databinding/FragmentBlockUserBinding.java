/*
 * Gives typed access to ten views of the fragment_block_user layout: title, message, avatar, a
 * divider line, action and cancel menus with their texts, and action and progress frames. bind
 * resolves the ten child ids in a fixed order and builds the binding only once every one is found;
 * the first absent id ends the lookup and is reported by resource name. Both inflate overloads
 * share one path, so a binding made either way holds the same views, all assigned once in the
 * private constructor.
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

public final class FragmentBlockUserBinding implements ViewBinding {
  /**
   * Top view of the layout, distinct from the three ConstraintLayout fields below, which are
   * children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockUserActionFrame;

  @NonNull
  public final ConstraintLayout blockUserActionMenu;

  @NonNull
  public final TextView blockUserActionMenuText;

  @NonNull
  public final AvatarView blockUserAvatarImage;

  @NonNull
  public final ConstraintLayout blockUserCancelMenu;

  @NonNull
  public final TextView blockUserCancelMenuText;

  /**
   * Bound as plain View, so any view type under block_user_line satisfies the lookup, and callers
   * get only View methods on it.
   */
  @NonNull
  public final View blockUserLine;

  @NonNull
  public final TextView blockUserMessage;

  @NonNull
  public final ConstraintLayout blockUserProgressFrame;

  @NonNull
  public final TextView blockUserTitle;

  /**
   * Takes views already checked non-null by bind; being private, bind is the only way to obtain an
   * instance.
   */
  private FragmentBlockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockUserActionFrame,
      @NonNull ConstraintLayout blockUserActionMenu, @NonNull TextView blockUserActionMenuText,
      @NonNull AvatarView blockUserAvatarImage,
      @NonNull ConstraintLayout blockUserCancelMenu, @NonNull TextView blockUserCancelMenuText,
      @NonNull View blockUserLine, @NonNull TextView blockUserMessage,
      @NonNull ConstraintLayout blockUserProgressFrame, @NonNull TextView blockUserTitle) {
    this.rootView = rootView;
    this.blockUserActionFrame = blockUserActionFrame;
    this.blockUserActionMenu = blockUserActionMenu;
    this.blockUserActionMenuText = blockUserActionMenuText;
    this.blockUserAvatarImage = blockUserAvatarImage;
    this.blockUserCancelMenu = blockUserCancelMenu;
    this.blockUserCancelMenuText = blockUserCancelMenuText;
    this.blockUserLine = blockUserLine;
    this.blockUserMessage = blockUserMessage;
    this.blockUserProgressFrame = blockUserProgressFrame;
    this.blockUserTitle = blockUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root, not the parent; the parent only
    // drives layout params.
    View root = inflater.inflate(R.layout.fragment_block_user, parent, false);
    // attachToParent true with a null parent reaches addView on null, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.block_user_action_frame;
      ConstraintLayout blockUserActionFrame = ViewBindings.findChildViewById(rootView, id);
      if (blockUserActionFrame == null) {
        break missingId;
      }

      id = R.id.block_user_action_menu;
      ConstraintLayout blockUserActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (blockUserActionMenu == null) {
        break missingId;
      }

      id = R.id.block_user_action_menu_text;
      TextView blockUserActionMenuText = ViewBindings.findChildViewById(rootView, id);
      if (blockUserActionMenuText == null) {
        break missingId;
      }

      id = R.id.block_user_avatar_image;
      // The generic lookup is assigned to AvatarView, so a view of another class at
      // block_user_avatar_image throws ClassCastException here instead of being reported as
      // missing.
      AvatarView blockUserAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (blockUserAvatarImage == null) {
        break missingId;
      }

      id = R.id.block_user_cancel_menu;
      ConstraintLayout blockUserCancelMenu = ViewBindings.findChildViewById(rootView, id);
      if (blockUserCancelMenu == null) {
        break missingId;
      }

      id = R.id.block_user_cancel_menu_text;
      TextView blockUserCancelMenuText = ViewBindings.findChildViewById(rootView, id);
      if (blockUserCancelMenuText == null) {
        break missingId;
      }

      id = R.id.block_user_line;
      View blockUserLine = ViewBindings.findChildViewById(rootView, id);
      if (blockUserLine == null) {
        break missingId;
      }

      id = R.id.block_user_message;
      TextView blockUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockUserMessage == null) {
        break missingId;
      }

      id = R.id.block_user_progress_frame;
      ConstraintLayout blockUserProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (blockUserProgressFrame == null) {
        break missingId;
      }

      id = R.id.block_user_title;
      TextView blockUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockUserTitle == null) {
        break missingId;
      }

      return new FragmentBlockUserBinding((ConstraintLayout) rootView, blockUserActionFrame,
          blockUserActionMenu, blockUserActionMenuText, blockUserAvatarImage, blockUserCancelMenu,
          blockUserCancelMenuText, blockUserLine, blockUserMessage, blockUserProgressFrame,
          blockUserTitle);
    }
    // With block_user_line the only absent view, the first six lookups pass, id holds
    // R.id.block_user_line, and the message ends in "id/block_user_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
