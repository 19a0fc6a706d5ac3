/*
 * Binds the item_gift_detail layout to typed fields. inflate creates the view tree, optionally
 * adds it to a parent, and passes the root to bind. bind resolves six descendant views: the coin
 * amount text with its frame and icon, a frame layout, a name text and the gift image. The
 * instance exists only if every one was found.
 */
package lorleno.gift_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gift_picker.R;

/**
 * Shares ids such as iv_gift and the item_gift_coins ones with the buff item layout. Because
 * lookups stay under the given root, a buff tree passed here fails at item_gift_frame.
 */
public final class ItemGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemGiftCoinsAmount;

  @NonNull
  public final LinearLayout itemGiftCoinsFrame;

  @NonNull
  public final ImageView itemGiftCoinsImage;

  @NonNull
  public final ConstraintLayout itemGiftFrame;

  @NonNull
  public final TextView itemGiftName;

  @NonNull
  public final ImageView ivGift;

  /**
   * Private, so the null checks in bind cannot be bypassed. The constructor only stores the
   * references.
   */
  private ItemGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemGiftCoinsAmount, @NonNull LinearLayout itemGiftCoinsFrame,
      @NonNull ImageView itemGiftCoinsImage, @NonNull ConstraintLayout itemGiftFrame,
      @NonNull TextView itemGiftName, @NonNull ImageView ivGift) {
    this.rootView = rootView;
    this.itemGiftCoinsAmount = itemGiftCoinsAmount;
    this.itemGiftCoinsFrame = itemGiftCoinsFrame;
    this.itemGiftCoinsImage = itemGiftCoinsImage;
    this.itemGiftFrame = itemGiftFrame;
    this.itemGiftName = itemGiftName;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. inflate returns the layout's root because
    // attachToRoot is false, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_gift_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in the order below. It stops at the first
   * miss, so later views are never looked up once one is absent.
   */
  @NonNull
  public static ItemGiftDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the failed lookup, and control goes past the return
    // to the throw.
    missingId: {
      id = R.id.item_gift_coins_amount;
      TextView itemGiftCoinsAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftCoinsAmount == null) {
        break missingId;
      }

      id = R.id.item_gift_coins_frame;
      LinearLayout itemGiftCoinsFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftCoinsFrame == null) {
        break missingId;
      }

      id = R.id.item_gift_coins_image;
      ImageView itemGiftCoinsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftCoinsImage == null) {
        break missingId;
      }

      id = R.id.item_gift_frame;
      ConstraintLayout itemGiftFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftFrame == null) {
        break missingId;
      }

      id = R.id.item_gift_name;
      TextView itemGiftName = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftName == null) {
        break missingId;
      }

      // A view found under iv_gift but not an ImageView fails the implicit cast with
      // ClassCastException, rather than with the missing-view message.
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // Runs only when all six views exist. The root cast requires a ConstraintLayout root.
      return new ItemGiftDetailBinding((ConstraintLayout) rootView, itemGiftCoinsAmount,
          itemGiftCoinsFrame, itemGiftCoinsImage, itemGiftFrame, itemGiftName, ivGift);
    }
    // Example: a tree built from item_gift_buff passes the three item_gift_coins lookups, then
    // misses item_gift_frame. id holds that constant here and names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
