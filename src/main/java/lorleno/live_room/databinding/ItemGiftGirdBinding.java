/*
 * Holds typed references to the views of the item_gift_gird layout: six numbered slots, each made
 * of an ImageView, a LinearLayout and a TextView, under a LinearLayout root. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind. Both
 * paths end in bind, which looks up each view by id and only then calls the private constructor.
 * Every field is final and set once, so the binding shares no changing state after construction.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;

/**
 * The constructor is private, so instances come only from bind, and a returned binding has all
 * eighteen child views non-null.
 */
public final class ItemGiftGirdBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, narrowing the View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six slots share their index: ivImageN, layoutGiftItemN and tvPriceN come from the ids
   * ending in _N.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final LinearLayout layoutGiftItem1;

  @NonNull
  public final LinearLayout layoutGiftItem2;

  @NonNull
  public final LinearLayout layoutGiftItem3;

  @NonNull
  public final LinearLayout layoutGiftItem4;

  @NonNull
  public final LinearLayout layoutGiftItem5;

  @NonNull
  public final LinearLayout layoutGiftItem6;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvPrice5;

  @NonNull
  public final TextView tvPrice6;

  /**
   * Stores the views that bind found and checks nothing itself; it relies on bind having rejected
   * every null lookup before this call.
   */
  private ItemGiftGirdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4,
      @NonNull ImageView ivImage5, @NonNull ImageView ivImage6,
      @NonNull LinearLayout layoutGiftItem1, @NonNull LinearLayout layoutGiftItem2,
      @NonNull LinearLayout layoutGiftItem3, @NonNull LinearLayout layoutGiftItem4,
      @NonNull LinearLayout layoutGiftItem5, @NonNull LinearLayout layoutGiftItem6,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvPrice4, @NonNull TextView tvPrice5, @NonNull TextView tvPrice6) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.layoutGiftItem1 = layoutGiftItem1;
    this.layoutGiftItem2 = layoutGiftItem2;
    this.layoutGiftItem3 = layoutGiftItem3;
    this.layoutGiftItem4 = layoutGiftItem4;
    this.layoutGiftItem5 = layoutGiftItem5;
    this.layoutGiftItem6 = layoutGiftItem6;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvPrice5 = tvPrice5;
    this.tvPrice6 = tvPrice6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftGirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // the root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for it. The inflater never
    // attaches here because the third argument is false; addView below does that, so the returned
    // root is the layout's own root in every case.
    View root = inflater.inflate(R.layout.item_gift_gird, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eighteen children in field order and stops at the first one not found. The
   * labeled block gives every failure one shared exit that reports the id.
   */
  @NonNull
  public static ItemGiftGirdBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Breaking out of this block skips the return, so control reaches the error code only when a
    // lookup came back null. For example, if all six images are found but layout_gift_item_1 is
    // absent, id still holds R.id.layout_gift_item_1 at the break. Later views are not searched,
    // so only that first gap is named even when others are missing too.
    missingId: {
      id = R.id.iv_image_1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image_4;
      ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.iv_image_5;
      ImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.iv_image_6;
      ImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.layout_gift_item_1;
      LinearLayout layoutGiftItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftItem1 == null) {
        break missingId;
      }

      id = R.id.layout_gift_item_2;
      LinearLayout layoutGiftItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftItem2 == null) {
        break missingId;
      }

      id = R.id.layout_gift_item_3;
      LinearLayout layoutGiftItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftItem3 == null) {
        break missingId;
      }

      id = R.id.layout_gift_item_4;
      LinearLayout layoutGiftItem4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftItem4 == null) {
        break missingId;
      }

      id = R.id.layout_gift_item_5;
      LinearLayout layoutGiftItem5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftItem5 == null) {
        break missingId;
      }

      id = R.id.layout_gift_item_6;
      LinearLayout layoutGiftItem6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftItem6 == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price_4;
      TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_price_5;
      TextView tvPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_price_6;
      TextView tvPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice6 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views. The LinearLayout cast runs here,
      // after the lookups, so a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new ItemGiftGirdBinding((LinearLayout) rootView, ivImage1, ivImage2, ivImage3, ivImage4,
          ivImage5, ivImage6, layoutGiftItem1, layoutGiftItem2, layoutGiftItem3, layoutGiftItem4,
          layoutGiftItem5, layoutGiftItem6, tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvPrice5,
          tvPrice6);
    }
    // getResourceName turns the numeric id held at the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; the message is the only
    // place where the missing view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
