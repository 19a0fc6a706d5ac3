/*
 * Holds typed references to the views of the item_gifts_page layout: a ConstraintLayout root,
 * three Guidelines and six child views, each wrapped in an ItemGiftDetailBinding. Both inflate
 * overloads create the view tree without attaching it and pass the root to bind. bind looks up
 * every required id in a fixed order, then either builds the object through the private
 * constructor or throws. Callers then read the public final fields, and no view is looked up again
 * after bind returns.
 */
package lorleno.gift_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gift_picker.R;

/**
 * Every field is assigned once in the private constructor, so instances come only from inflate or
 * bind and never change afterwards.
 */
public final class ItemGiftsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline itemGiftsPageH1Guideline;

  /**
   * The six item fields are nested bindings rather than raw views, so the views inside each slot
   * are reached through that slot's own binding.
   */
  @NonNull
  public final ItemGiftDetailBinding itemGiftsPageItem1;

  @NonNull
  public final ItemGiftDetailBinding itemGiftsPageItem2;

  @NonNull
  public final ItemGiftDetailBinding itemGiftsPageItem3;

  @NonNull
  public final ItemGiftDetailBinding itemGiftsPageItem4;

  @NonNull
  public final ItemGiftDetailBinding itemGiftsPageItem5;

  @NonNull
  public final ItemGiftDetailBinding itemGiftsPageItem6;

  @NonNull
  public final Guideline itemGiftsPageV1Guideline;

  @NonNull
  public final Guideline itemGiftsPageV2Guideline;

  private ItemGiftsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline itemGiftsPageH1Guideline, @NonNull ItemGiftDetailBinding itemGiftsPageItem1,
      @NonNull ItemGiftDetailBinding itemGiftsPageItem2,
      @NonNull ItemGiftDetailBinding itemGiftsPageItem3,
      @NonNull ItemGiftDetailBinding itemGiftsPageItem4,
      @NonNull ItemGiftDetailBinding itemGiftsPageItem5,
      @NonNull ItemGiftDetailBinding itemGiftsPageItem6,
      @NonNull Guideline itemGiftsPageV1Guideline, @NonNull Guideline itemGiftsPageV2Guideline) {
    this.rootView = rootView;
    this.itemGiftsPageH1Guideline = itemGiftsPageH1Guideline;
    this.itemGiftsPageItem1 = itemGiftsPageItem1;
    this.itemGiftsPageItem2 = itemGiftsPageItem2;
    this.itemGiftsPageItem3 = itemGiftsPageItem3;
    this.itemGiftsPageItem4 = itemGiftsPageItem4;
    this.itemGiftsPageItem5 = itemGiftsPageItem5;
    this.itemGiftsPageItem6 = itemGiftsPageItem6;
    this.itemGiftsPageV1Guideline = itemGiftsPageV1Guideline;
    this.itemGiftsPageV2Guideline = itemGiftsPageV2Guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container to resolve its layout parameters
    // against, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the root itself is returned for bind, and attaching is
    // done by hand afterwards. If attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.item_gifts_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftsPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so the first absent one is reported. For example, if
      // both item3 and the v1 guideline are missing, the message names item_gifts_page_item3.
      id = R.id.item_gifts_page_h1_guideline;
      Guideline itemGiftsPageH1Guideline = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftsPageH1Guideline == null) {
        break missingId;
      }

      id = R.id.item_gifts_page_item1;
      View itemGiftsPageItem1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftsPageItem1 == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found. Any exception it throws
      // propagates before the later ids of this layout are looked up.
      ItemGiftDetailBinding binditemGiftsPageItem1 = ItemGiftDetailBinding.bind(itemGiftsPageItem1);

      id = R.id.item_gifts_page_item2;
      View itemGiftsPageItem2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftsPageItem2 == null) {
        break missingId;
      }
      ItemGiftDetailBinding binditemGiftsPageItem2 = ItemGiftDetailBinding.bind(itemGiftsPageItem2);

      id = R.id.item_gifts_page_item3;
      View itemGiftsPageItem3 = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftsPageItem3 == null) {
        break missingId;
      }
      ItemGiftDetailBinding binditemGiftsPageItem3 = ItemGiftDetailBinding.bind(itemGiftsPageItem3);

      id = R.id.item_gifts_page_item4;
      View itemGiftsPageItem4 = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftsPageItem4 == null) {
        break missingId;
      }
      ItemGiftDetailBinding binditemGiftsPageItem4 = ItemGiftDetailBinding.bind(itemGiftsPageItem4);

      id = R.id.item_gifts_page_item5;
      View itemGiftsPageItem5 = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftsPageItem5 == null) {
        break missingId;
      }
      ItemGiftDetailBinding binditemGiftsPageItem5 = ItemGiftDetailBinding.bind(itemGiftsPageItem5);

      id = R.id.item_gifts_page_item6;
      View itemGiftsPageItem6 = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftsPageItem6 == null) {
        break missingId;
      }
      ItemGiftDetailBinding binditemGiftsPageItem6 = ItemGiftDetailBinding.bind(itemGiftsPageItem6);

      id = R.id.item_gifts_page_v1_guideline;
      Guideline itemGiftsPageV1Guideline = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftsPageV1Guideline == null) {
        break missingId;
      }

      id = R.id.item_gifts_page_v2_guideline;
      Guideline itemGiftsPageV2Guideline = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftsPageV2Guideline == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemGiftsPageBinding((ConstraintLayout) rootView, itemGiftsPageH1Guideline,
          binditemGiftsPageItem1, binditemGiftsPageItem2, binditemGiftsPageItem3,
          binditemGiftsPageItem4, binditemGiftsPageItem5, binditemGiftsPageItem6,
          itemGiftsPageV1Guideline, itemGiftsPageV2Guideline);
    }
    // This line is reached only through a break, and getResourceName turns the numeric id into its
    // full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
