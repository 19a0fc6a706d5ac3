/*
 * Gives typed access to the store frame item card: a CardView root with five TextViews, two
 * ImageViews and a LottieAnimationView. inflate builds the card from R.layout.item_store_frame and
 * passes it to bind. bind finds all eight children in a fixed order and builds the binding only
 * after the last one is found. A missing child throws a NullPointerException naming it.
 */
package lorleno.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lorleno.store.R;

public final class ItemStoreFrameBinding implements ViewBinding {
  /**
   * The root is a CardView, not a ConstraintLayout, so getRoot returns CardView and bind casts to
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemStoreFrameByName;

  @NonNull
  public final TextView itemStoreFrameHotLabel;

  @NonNull
  public final ImageView itemStoreFrameImage;

  @NonNull
  public final TextView itemStoreFrameName;

  @NonNull
  public final TextView itemStoreFramePrice;

  @NonNull
  public final TextView itemStoreFramePurchasedLabel;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final LottieAnimationView lottieFrame;

  /**
   * Five parameters are TextViews, so swapping two of them compiles but binds labels to the wrong
   * fields; the order must match the call in bind.
   */
  private ItemStoreFrameBinding(@NonNull CardView rootView,
      @NonNull TextView itemStoreFrameByName, @NonNull TextView itemStoreFrameHotLabel,
      @NonNull ImageView itemStoreFrameImage, @NonNull TextView itemStoreFrameName,
      @NonNull TextView itemStoreFramePrice, @NonNull TextView itemStoreFramePurchasedLabel,
      @NonNull ImageView ivEffect, @NonNull LottieAnimationView lottieFrame) {
    this.rootView = rootView;
    this.itemStoreFrameByName = itemStoreFrameByName;
    this.itemStoreFrameHotLabel = itemStoreFrameHotLabel;
    this.itemStoreFrameImage = itemStoreFrameImage;
    this.itemStoreFrameName = itemStoreFrameName;
    this.itemStoreFramePrice = itemStoreFramePrice;
    this.itemStoreFramePurchasedLabel = itemStoreFramePurchasedLabel;
    this.ivEffect = ivEffect;
    this.lottieFrame = lottieFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card's root layout attributes cannot be turned into layout params; the
    // three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned. Attaching happens through addView
    // only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFrameBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_store_frame_by_name;
      TextView itemStoreFrameByName = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreFrameByName == null) {
        break missingId;
      }

      id = R.id.item_store_frame_hot_label;
      TextView itemStoreFrameHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreFrameHotLabel == null) {
        break missingId;
      }

      id = R.id.item_store_frame_image;
      ImageView itemStoreFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreFrameImage == null) {
        break missingId;
      }

      id = R.id.item_store_frame_name;
      TextView itemStoreFrameName = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreFrameName == null) {
        break missingId;
      }

      id = R.id.item_store_frame_price;
      TextView itemStoreFramePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreFramePrice == null) {
        break missingId;
      }

      id = R.id.item_store_frame_purchased_label;
      TextView itemStoreFramePurchasedLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreFramePurchasedLabel == null) {
        break missingId;
      }

      id = R.id.iv_effect;
      ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.lottie_frame;
      // Because the type is inferred, a view with this ID that is not a LottieAnimationView raises
      // ClassCastException here instead of reaching the null check.
      LottieAnimationView lottieFrame = ViewBindings.findChildViewById(rootView, id);
      if (lottieFrame == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails if the root is not a
      // CardView.
      return new ItemStoreFrameBinding((CardView) rootView, itemStoreFrameByName,
          itemStoreFrameHotLabel, itemStoreFrameImage, itemStoreFrameName, itemStoreFramePrice,
          itemStoreFramePurchasedLabel, ivEffect, lottieFrame);
    }
    // id is the last ID tried. For example, if the price and iv_effect are both missing, the price
    // is named because it is checked fifth and iv_effect seventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
