/*
 * Binds the item_gift_buff layout to typed fields. inflate creates the tree and passes its root to
 * bind. bind resolves five descendant views: the coin amount text, its frame and icon, the gift
 * image, and a bordering ConstraintLayout. It returns an instance only when all of them exist, and
 * otherwise throws naming the first id not found.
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
 * Several ids here, such as iv_gift and item_gift_coins_amount, also appear in the detail item
 * layout. Lookups are scoped to the given root, so each binding finds its own copies.
 */
public final class ItemGiftBuffBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot. It must be a ConstraintLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemGiftCoinsAmount;

  @NonNull
  public final LinearLayout itemGiftCoinsFrame;

  @NonNull
  public final ImageView itemGiftCoinsImage;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ConstraintLayout layoutImageBorder;

  /**
   * Private; bind is the only caller, and it has already confirmed that none of these views is
   * null.
   */
  private ItemGiftBuffBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemGiftCoinsAmount, @NonNull LinearLayout itemGiftCoinsFrame,
      @NonNull ImageView itemGiftCoinsImage, @NonNull ImageView ivGift,
      @NonNull ConstraintLayout layoutImageBorder) {
    this.rootView = rootView;
    this.itemGiftCoinsAmount = itemGiftCoinsAmount;
    this.itemGiftCoinsFrame = itemGiftCoinsFrame;
    this.itemGiftCoinsImage = itemGiftCoinsImage;
    this.ivGift = ivGift;
    this.layoutImageBorder = layoutImageBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent. The
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_gift_buff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id below is looked up among rootView's descendants in turn. If the same id occurs twice
   * in the tree, which match is used depends on the search order.
   */
  @NonNull
  public static ItemGiftBuffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks here, leaving id at the failing constant for the message.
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

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.layout_image_border;
      ConstraintLayout layoutImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBorder == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views. The root cast still throws
      // ClassCastException if the root has another class.
      return new ItemGiftBuffBinding((ConstraintLayout) rootView, itemGiftCoinsAmount,
          itemGiftCoinsFrame, itemGiftCoinsImage, ivGift, layoutImageBorder);
    }
    // Example: with only layout_image_border absent, the four earlier lookups pass and id names
    // layout_image_border. The NullPointerException reports it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
