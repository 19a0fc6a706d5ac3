/*
 * Gives typed access to the views of the ticket purchase popup under a ConstraintLayout root: a
 * title, a description and a price, a quantity text with plus and minus images, a more button, an
 * image with its frame, and nested dialog and quantity containers. The inflate overloads build the
 * tree and hand it to bind, which resolves all eleven children before it constructs the binding.
 * Any absent child stops binding with a NullPointerException that names it.
 */
package lorleno.store.databinding;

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

import lorleno.store.R;

public final class FragmentTicketPurchasePopupBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot; the nested dialog and quantity frame are
   * separate ConstraintLayouts exposed as their own fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout framePurchaseImageFrame;

  @NonNull
  public final TextView framePurchasePopupDescription;

  @NonNull
  public final ConstraintLayout framePurchasePopupDialog;

  @NonNull
  public final ImageView framePurchasePopupImage;

  @NonNull
  public final ImageView framePurchasePopupMinusImage;

  @NonNull
  public final TextView framePurchasePopupMoreButton;

  @NonNull
  public final ImageView framePurchasePopupPlusImage;

  @NonNull
  public final TextView framePurchasePopupPrice;

  @NonNull
  public final TextView framePurchasePopupQuantity;

  @NonNull
  public final ConstraintLayout framePurchasePopupQuantityFrame;

  @NonNull
  public final TextView framePurchasePopupTitle;

  /**
   * Several parameters share a type (TextView, ImageView or ConstraintLayout), so swapping two
   * arguments still compiles and silently binds the wrong views. The order here must match the
   * call in bind.
   */
  private FragmentTicketPurchasePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout framePurchaseImageFrame,
      @NonNull TextView framePurchasePopupDescription,
      @NonNull ConstraintLayout framePurchasePopupDialog,
      @NonNull ImageView framePurchasePopupImage,
      @NonNull ImageView framePurchasePopupMinusImage,
      @NonNull TextView framePurchasePopupMoreButton,
      @NonNull ImageView framePurchasePopupPlusImage,
      @NonNull TextView framePurchasePopupPrice,
      @NonNull TextView framePurchasePopupQuantity,
      @NonNull ConstraintLayout framePurchasePopupQuantityFrame,
      @NonNull TextView framePurchasePopupTitle) {
    this.rootView = rootView;
    this.framePurchaseImageFrame = framePurchaseImageFrame;
    this.framePurchasePopupDescription = framePurchasePopupDescription;
    this.framePurchasePopupDialog = framePurchasePopupDialog;
    this.framePurchasePopupImage = framePurchasePopupImage;
    this.framePurchasePopupMinusImage = framePurchasePopupMinusImage;
    this.framePurchasePopupMoreButton = framePurchasePopupMoreButton;
    this.framePurchasePopupPlusImage = framePurchasePopupPlusImage;
    this.framePurchasePopupPrice = framePurchasePopupPrice;
    this.framePurchasePopupQuantity = framePurchasePopupQuantity;
    this.framePurchasePopupQuantityFrame = framePurchasePopupQuantityFrame;
    this.framePurchasePopupTitle = framePurchasePopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketPurchasePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to build params from, and
    // the popup is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketPurchasePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params while
    // still returning this layout's root. addView then attaches it only when asked, and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_ticket_purchase_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketPurchasePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frame_purchase_image_frame;
      // The result type is inferred from the assignment, so a view with this ID but of another
      // class fails with ClassCastException here rather than returning null.
      ConstraintLayout framePurchaseImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (framePurchaseImageFrame == null) {
        break missingId;
      }

      id = R.id.frame_purchase_popup_description;
      TextView framePurchasePopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupDescription == null) {
        break missingId;
      }

      id = R.id.frame_purchase_popup_dialog;
      ConstraintLayout framePurchasePopupDialog = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupDialog == null) {
        break missingId;
      }

      id = R.id.frame_purchase_popup_image;
      ImageView framePurchasePopupImage = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupImage == null) {
        break missingId;
      }

      id = R.id.frame_purchase_popup_minus_image;
      ImageView framePurchasePopupMinusImage = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupMinusImage == null) {
        break missingId;
      }

      id = R.id.frame_purchase_popup_more_button;
      TextView framePurchasePopupMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupMoreButton == null) {
        break missingId;
      }

      id = R.id.frame_purchase_popup_plus_image;
      ImageView framePurchasePopupPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupPlusImage == null) {
        break missingId;
      }

      id = R.id.frame_purchase_popup_price;
      TextView framePurchasePopupPrice = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupPrice == null) {
        break missingId;
      }

      id = R.id.frame_purchase_popup_quantity;
      TextView framePurchasePopupQuantity = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupQuantity == null) {
        break missingId;
      }

      id = R.id.frame_purchase_popup_quantity_frame;
      ConstraintLayout framePurchasePopupQuantityFrame = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupQuantityFrame == null) {
        break missingId;
      }

      // This is the last check; only when the title is found does control fall through to the
      // constructor.
      id = R.id.frame_purchase_popup_title;
      TextView framePurchasePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (framePurchasePopupTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; with eleven views of three types,
      // the compiler catches only a change in count or type.
      return new FragmentTicketPurchasePopupBinding((ConstraintLayout) rootView,
          framePurchaseImageFrame, framePurchasePopupDescription, framePurchasePopupDialog,
          framePurchasePopupImage, framePurchasePopupMinusImage, framePurchasePopupMoreButton,
          framePurchasePopupPlusImage, framePurchasePopupPrice, framePurchasePopupQuantity,
          framePurchasePopupQuantityFrame, framePurchasePopupTitle);
    }
    // id holds the last ID assigned, which is the one that failed. If both the dialog and the
    // title are missing, the dialog is named because it is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on bind's non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
