/*
 * Binds the item_gift_displayable_1 layout, exposing its root plus a description frame, gift name,
 * image, quantity and sender views as typed final fields. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks the five children up by id in declaration order and
 * returns a binding only if all are present; otherwise it throws with the missing view's resource
 * name.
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

public final class ItemGiftDisplayable1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout giftDisplay1DescFrame;

  @NonNull
  public final TextView giftDisplay1GiftName;

  @NonNull
  public final ImageView giftDisplay1Image;

  @NonNull
  public final TextView giftDisplay1Quantity;

  @NonNull
  public final TextView giftDisplay1Sender;

  private ItemGiftDisplayable1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftDisplay1DescFrame, @NonNull TextView giftDisplay1GiftName,
      @NonNull ImageView giftDisplay1Image, @NonNull TextView giftDisplay1Quantity,
      @NonNull TextView giftDisplay1Sender) {
    this.rootView = rootView;
    this.giftDisplay1DescFrame = giftDisplay1DescFrame;
    this.giftDisplay1GiftName = giftDisplay1GiftName;
    this.giftDisplay1Image = giftDisplay1Image;
    this.giftDisplay1Quantity = giftDisplay1Quantity;
    this.giftDisplay1Sender = giftDisplay1Sender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDisplayable1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDisplayable1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_gift_displayable_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftDisplayable1Binding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id naming the first
    // absent view. For example, if the frame and name exist but the image does not, id is
    // gift_display_1_image.
    missingId: {
      id = R.id.gift_display_1_desc_frame;
      // A view found under this id but of another class fails with ClassCastException here, rather
      // than reaching the exception below.
      ConstraintLayout giftDisplay1DescFrame = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay1DescFrame == null) {
        break missingId;
      }

      id = R.id.gift_display_1_gift_name;
      TextView giftDisplay1GiftName = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay1GiftName == null) {
        break missingId;
      }

      id = R.id.gift_display_1_image;
      ImageView giftDisplay1Image = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay1Image == null) {
        break missingId;
      }

      id = R.id.gift_display_1_quantity;
      TextView giftDisplay1Quantity = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay1Quantity == null) {
        break missingId;
      }

      id = R.id.gift_display_1_sender;
      TextView giftDisplay1Sender = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay1Sender == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView must be a ConstraintLayout or the
      // cast throws.
      return new ItemGiftDisplayable1Binding((ConstraintLayout) rootView, giftDisplay1DescFrame,
          giftDisplay1GiftName, giftDisplay1Image, giftDisplay1Quantity, giftDisplay1Sender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
