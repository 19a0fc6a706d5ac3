/*
 * Gives typed access to the views of the item_gift_notification_card layout: a description frame,
 * an image, an AvatarView profile and two text views for quantity and sender, all under a
 * ConstraintLayout root. The inflate overloads load the layout and forward its root to bind. bind
 * resolves the five children by ID one after another, and any miss stops it with a
 * NullPointerException naming the ID not found. Only when all five resolve is the holder built.
 * The fields are final, so a holder keeps the same views for its lifetime.
 */
package lorleno.ui_components.databinding;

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

import lorleno.ui_components.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemGiftNotificationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout giftNotificationDescFrame;

  @NonNull
  public final ImageView giftNotificationImage;

  @NonNull
  public final AvatarView giftNotificationProfile;

  @NonNull
  public final TextView giftNotificationQuantity;

  @NonNull
  public final TextView giftNotificationSender;

  private ItemGiftNotificationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftNotificationDescFrame,
      @NonNull ImageView giftNotificationImage, @NonNull AvatarView giftNotificationProfile,
      @NonNull TextView giftNotificationQuantity, @NonNull TextView giftNotificationSender) {
    this.rootView = rootView;
    this.giftNotificationDescFrame = giftNotificationDescFrame;
    this.giftNotificationImage = giftNotificationImage;
    this.giftNotificationProfile = giftNotificationProfile;
    this.giftNotificationQuantity = giftNotificationQuantity;
    this.giftNotificationSender = giftNotificationSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftNotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the add below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_gift_notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNotificationCardBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: desc frame, image, profile, quantity, sender. If only the sender view is
    // absent, the four earlier lookups succeed and the error names gift_notification_sender.
    missingId: {
      id = R.id.gift_notification_desc_frame;
      ConstraintLayout giftNotificationDescFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationDescFrame == null) {
        break missingId;
      }

      id = R.id.gift_notification_image;
      ImageView giftNotificationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationImage == null) {
        break missingId;
      }

      id = R.id.gift_notification_profile;
      // The cast needs the view with this ID to be an AvatarView or a subclass. Any other type
      // throws ClassCastException rather than the missing-view error.
      AvatarView giftNotificationProfile = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationProfile == null) {
        break missingId;
      }

      id = R.id.gift_notification_quantity;
      TextView giftNotificationQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationQuantity == null) {
        break missingId;
      }

      id = R.id.gift_notification_sender;
      TextView giftNotificationSender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationSender == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemGiftNotificationCardBinding((ConstraintLayout) rootView,
          giftNotificationDescFrame, giftNotificationImage, giftNotificationProfile,
          giftNotificationQuantity, giftNotificationSender);
    }
    // id still holds the ID of the failed lookup when control falls out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
