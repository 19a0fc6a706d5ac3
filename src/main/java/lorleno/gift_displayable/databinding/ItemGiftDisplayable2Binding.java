/*
 * Binds the item_gift_displayable_2 layout and holds its root together with a description frame, a
 * gift name text, an image, and quantity and sender texts. Both inflate overloads inflate this
 * layout and pass the root to bind. bind resolves the five children by id, in the order the fields
 * are declared, and returns a populated binding or throws with the resource name of the first view
 * it could not find.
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

public final class ItemGiftDisplayable2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout giftDisplay2DescFrame;

  @NonNull
  public final TextView giftDisplay2GiftName;

  @NonNull
  public final ImageView giftDisplay2Image;

  @NonNull
  public final TextView giftDisplay2Quantity;

  @NonNull
  public final TextView giftDisplay2Sender;

  private ItemGiftDisplayable2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftDisplay2DescFrame, @NonNull TextView giftDisplay2GiftName,
      @NonNull ImageView giftDisplay2Image, @NonNull TextView giftDisplay2Quantity,
      @NonNull TextView giftDisplay2Sender) {
    this.rootView = rootView;
    this.giftDisplay2DescFrame = giftDisplay2DescFrame;
    this.giftDisplay2GiftName = giftDisplay2GiftName;
    this.giftDisplay2Image = giftDisplay2Image;
    this.giftDisplay2Quantity = giftDisplay2Quantity;
    this.giftDisplay2Sender = giftDisplay2Sender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDisplayable2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDisplayable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the addView below does it, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gift_displayable_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftDisplayable2Binding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the view that was not
    // found. For example, it is gift_display_2_quantity when only the quantity text is absent.
    missingId: {
      id = R.id.gift_display_2_desc_frame;
      ConstraintLayout giftDisplay2DescFrame = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay2DescFrame == null) {
        break missingId;
      }

      id = R.id.gift_display_2_gift_name;
      TextView giftDisplay2GiftName = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay2GiftName == null) {
        break missingId;
      }

      id = R.id.gift_display_2_image;
      // If this id belongs to a view that is not an ImageView, the assignment throws
      // ClassCastException rather than the missing-view exception.
      ImageView giftDisplay2Image = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay2Image == null) {
        break missingId;
      }

      id = R.id.gift_display_2_quantity;
      TextView giftDisplay2Quantity = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay2Quantity == null) {
        break missingId;
      }

      id = R.id.gift_display_2_sender;
      TextView giftDisplay2Sender = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay2Sender == null) {
        break missingId;
      }

      // Only reached after all five children were found. A root that is not a ConstraintLayout
      // makes the cast throw.
      return new ItemGiftDisplayable2Binding((ConstraintLayout) rootView, giftDisplay2DescFrame,
          giftDisplay2GiftName, giftDisplay2Image, giftDisplay2Quantity, giftDisplay2Sender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
