/*
 * Wraps the nine views of the item_chat_gift layout: avatar, content frame, level tag, name frame,
 * pin container, gift image, pin view, gift content text and sender text. inflate loads the layout
 * and hands the root to bind. bind checks the children in field order and either returns a
 * complete binding or throws, naming the first child it could not find.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ItemChatGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView itemChatGiftAvatar;

  @NonNull
  public final ConstraintLayout itemChatGiftContentFrame;

  @NonNull
  public final PillowLevelTag itemChatGiftLevel;

  @NonNull
  public final RelativeLayout itemChatGiftNameFrame;

  @NonNull
  public final LinearLayout itemChatPins;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final FandomPinView pinView;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftSender;

  /**
   * Stores the references unchanged; bind is its only caller and passes only non-null views.
   */
  private ItemChatGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView itemChatGiftAvatar,
      @NonNull ConstraintLayout itemChatGiftContentFrame,
      @NonNull PillowLevelTag itemChatGiftLevel,
      @NonNull RelativeLayout itemChatGiftNameFrame,
      @NonNull LinearLayout itemChatPins,
      @NonNull ImageView ivGift,
      @NonNull FandomPinView pinView,
      @NonNull TextView tvGiftContent,
      @NonNull TextView tvGiftSender) {
    this.rootView = rootView;
    this.itemChatGiftAvatar = itemChatGiftAvatar;
    this.itemChatGiftContentFrame = itemChatGiftContentFrame;
    this.itemChatGiftLevel = itemChatGiftLevel;
    this.itemChatGiftNameFrame = itemChatGiftNameFrame;
    this.itemChatPins = itemChatPins;
    this.ivGift = ivGift;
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
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters that match that
    // parent without adding it to the parent. The returned view is therefore always the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_chat_gift, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; with attachToParent true, a null parent would fail
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw. Because id is
    // assigned before each lookup, it then holds the id of the view that failed, e.g. R.id.iv_gift
    // when the first five views are found and the gift image is not.
    missingId: {
      id = R.id.item_chat_gift_avatar;
      AvatarWithFrameView itemChatGiftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGiftAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_gift_content_frame;
      ConstraintLayout itemChatGiftContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGiftContentFrame == null) {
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

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      return new ItemChatGiftBinding((ConstraintLayout) rootView, itemChatGiftAvatar,
          itemChatGiftContentFrame, itemChatGiftLevel, itemChatGiftNameFrame, itemChatPins, ivGift,
          pinView, tvGiftContent, tvGiftSender);
    }
    // getResourceName gives a readable name of the form package:type/entry, so the message shows
    // which view is missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
