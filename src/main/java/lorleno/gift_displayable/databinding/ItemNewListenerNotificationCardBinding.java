/*
 * Binds the item_new_listener_notification_card layout into a holder of typed, final references: a
 * background image, a content layout, detail and name texts, a level tag, a framed avatar and the
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind resolves the
 * children by id and either returns a binding or throws naming the first missing one.
 */
package lorleno.gift_displayable.databinding;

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

import lorleno.gift_displayable.R;
import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.PillowLevelTag;

public final class ItemNewListenerNotificationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgFrame;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Holds the same object as rootView, so layout or visibility changes made through it apply to
   * the whole card.
   */
  @NonNull
  public final ConstraintLayout newListenerNotificationDescFrame;

  @NonNull
  public final TextView newListenerNotificationDetail;

  @NonNull
  public final PillowLevelTag newListenerNotificationLevel;

  @NonNull
  public final TextView newListenerNotificationName;

  @NonNull
  public final AvatarWithFrameView newListenerNotificationProfile;

  /**
   * Parameter order must match the call in bind, where root fills both the first and the fourth
   * slot.
   */
  private ItemNewListenerNotificationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgFrame, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout newListenerNotificationDescFrame,
      @NonNull TextView newListenerNotificationDetail,
      @NonNull PillowLevelTag newListenerNotificationLevel,
      @NonNull TextView newListenerNotificationName,
      @NonNull AvatarWithFrameView newListenerNotificationProfile) {
    this.rootView = rootView;
    this.bgFrame = bgFrame;
    this.layoutContent = layoutContent;
    this.newListenerNotificationDescFrame = newListenerNotificationDescFrame;
    this.newListenerNotificationDetail = newListenerNotificationDetail;
    this.newListenerNotificationLevel = newListenerNotificationLevel;
    this.newListenerNotificationName = newListenerNotificationName;
    this.newListenerNotificationProfile = newListenerNotificationProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListenerNotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListenerNotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done by the addView below, which
    // throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_listener_notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListenerNotificationCardBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. Six
    // ids are checked, and none is checked for the description frame.
    missingId: {
      id = R.id.bg_frame;
      ImageView bgFrame = ViewBindings.findChildViewById(rootView, id);
      if (bgFrame == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root view doubles as the description frame.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The root cast above runs before these remaining lookups. A root of another type therefore
      // fails with ClassCastException even if a later child is also missing.
      id = R.id.new_listener_notification_detail;
      TextView newListenerNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (newListenerNotificationDetail == null) {
        break missingId;
      }

      id = R.id.new_listener_notification_level;
      // A view found under this id that is not a PillowLevelTag fails with ClassCastException on
      // this assignment, not with the missing-view exception.
      PillowLevelTag newListenerNotificationLevel = ViewBindings.findChildViewById(rootView, id);
      if (newListenerNotificationLevel == null) {
        break missingId;
      }

      id = R.id.new_listener_notification_name;
      TextView newListenerNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (newListenerNotificationName == null) {
        break missingId;
      }

      id = R.id.new_listener_notification_profile;
      AvatarWithFrameView newListenerNotificationProfile = ViewBindings.findChildViewById(rootView, id);
      if (newListenerNotificationProfile == null) {
        break missingId;
      }

      return new ItemNewListenerNotificationCardBinding(root, bgFrame, layoutContent, root,
          newListenerNotificationDetail, newListenerNotificationLevel, newListenerNotificationName,
          newListenerNotificationProfile);
    }
    // getResourceName yields the full package:type/entry name. For example, the message ends in
    // id/new_listener_notification_level when the level tag is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
