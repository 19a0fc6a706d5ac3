/*
 * Binds the item_buff_slide layout, whose root is a HorizontalScrollView. bind looks up five child
 * views by id and reuses the root itself for layoutGiftSlide, then builds the binding. The inflate
 * overloads inflate the layout and pass its root to bind. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;

public final class ItemBuffSlideBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView ivGift;

  /**
   * Holds the same object as rootView, so getRoot() and layoutGiftSlide refer to one view, and a
   * change through either shows on both.
   */
  @NonNull
  public final HorizontalScrollView layoutGiftSlide;

  @NonNull
  public final ConstraintLayout layoutImageBorder;

  @NonNull
  public final ConstraintLayout movingLayout;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftSender;

  private ItemBuffSlideBinding(@NonNull HorizontalScrollView rootView, @NonNull ImageView ivGift,
      @NonNull HorizontalScrollView layoutGiftSlide,
      @NonNull ConstraintLayout layoutImageBorder, @NonNull ConstraintLayout movingLayout,
      @NonNull TextView tvGiftContent, @NonNull TextView tvGiftSender) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.layoutGiftSlide = layoutGiftSlide;
    this.layoutImageBorder = layoutImageBorder;
    this.movingLayout = movingLayout;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftSender = tvGiftSender;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuffSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuffSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the new root for bind. Attaching happens afterwards,
    // and only when a non-null parent is given with true.
    View root = inflater.inflate(R.layout.item_buff_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuffSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // iv_gift is checked before the root cast. If it is missing, bind reports that id even when
      // the root has the wrong type.
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup, so it cannot be missing and id is not
      // updated for it. A root of another type throws ClassCastException here.
      HorizontalScrollView layoutGiftSlide = (HorizontalScrollView) rootView;

      id = R.id.layout_image_border;
      ConstraintLayout layoutImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBorder == null) {
        break missingId;
      }

      id = R.id.moving_layout;
      ConstraintLayout movingLayout = ViewBindings.findChildViewById(rootView, id);
      if (movingLayout == null) {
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

      // rootView is passed twice, once as the private root and once as layoutGiftSlide, so both
      // fields share one view.
      return new ItemBuffSlideBinding((HorizontalScrollView) rootView, ivGift, layoutGiftSlide,
          layoutImageBorder, movingLayout, tvGiftContent, tvGiftSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
