/*
 * Binds the views of the item_vdo_chat_gift layout under a ConstraintLayout root: a FlexboxLayout
 * background frame, an avatar, a level tag, a name frame, a pins row, a FandomPinView, and sender
 * and content texts. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind. Either way, bind does eight id lookups in a fixed order
 * and fails on the first miss.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

import com.google.android.flexbox.FlexboxLayout;

import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.FandomPinView;
import lorleno.ui_components.view.PillowLevelTag;

public final class ItemVdoChatGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FlexboxLayout comes from the Google flexbox library, not the platform. It is the first lookup
   * in bind, so a layout without it fails before any other child is searched.
   */
  @NonNull
  public final FlexboxLayout bgFrame;

  @NonNull
  public final AvatarWithFrameView itemChatGiftAvatar;

  @NonNull
  public final PillowLevelTag itemChatGiftLevel;

  @NonNull
  public final RelativeLayout itemChatGiftNameFrame;

  @NonNull
  public final LinearLayout itemChatPins;

  @NonNull
  public final FandomPinView pinView;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftSender;

  private ItemVdoChatGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout bgFrame, @NonNull AvatarWithFrameView itemChatGiftAvatar,
      @NonNull PillowLevelTag itemChatGiftLevel, @NonNull RelativeLayout itemChatGiftNameFrame,
      @NonNull LinearLayout itemChatPins, @NonNull FandomPinView pinView,
      @NonNull TextView tvGiftContent, @NonNull TextView tvGiftSender) {
    this.rootView = rootView;
    this.bgFrame = bgFrame;
    this.itemChatGiftAvatar = itemChatGiftAvatar;
    this.itemChatGiftLevel = itemChatGiftLevel;
    this.itemChatGiftNameFrame = itemChatGiftNameFrame;
    this.itemChatPins = itemChatPins;
    this.pinView = pinView;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftSender = tvGiftSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVdoChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and its own layout attributes have no parent
    // to turn them into layout params, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVdoChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vdo_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVdoChatGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.bg_frame;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has this id; that null is what triggers the break.
      FlexboxLayout bgFrame = ViewBindings.findChildViewById(rootView, id);
      if (bgFrame == null) {
        break missingId;
      }

      id = R.id.item_chat_gift_avatar;
      AvatarWithFrameView itemChatGiftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGiftAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_gift_level;
      PillowLevelTag itemChatGiftLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGiftLevel == null) {
        break missingId;
      }

      id = R.id.item_chat_gift_name_frame;
      RelativeLayout itemChatGiftNameFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGiftNameFrame == null) {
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

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_sender;
      TextView tvGiftSender = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSender == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast then throws
      // ClassCastException, not the missing-view exception, if the root is not a ConstraintLayout.
      return new ItemVdoChatGiftBinding((ConstraintLayout) rootView, bgFrame, itemChatGiftAvatar,
          itemChatGiftLevel, itemChatGiftNameFrame, itemChatPins, pinView, tvGiftContent,
          tvGiftSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the name from
    // getResourceName. For example, it ends in id/pin_view when only pin_view is absent, after the
    // five earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
