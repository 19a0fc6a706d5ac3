/*
 * Binds the item_global_banner layout, whose root is a HorizontalScrollView, to typed fields for
 * its image, two ConstraintLayouts and two TextViews. Both inflate methods create the view tree
 * and hand its root to bind. bind looks up each child by id, fails with the resource name of the
 * first id it cannot find, and only then builds the binding.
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

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class ItemGlobalBannerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Refers to the root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final HorizontalScrollView layoutGlobalBanner;

  @NonNull
  public final ConstraintLayout layoutImageBorder;

  @NonNull
  public final ConstraintLayout movingLayout;

  @NonNull
  public final TextView tvBannerContent;

  @NonNull
  public final TextView tvBannerTitle;

  private ItemGlobalBannerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView ivBanner, @NonNull HorizontalScrollView layoutGlobalBanner,
      @NonNull ConstraintLayout layoutImageBorder, @NonNull ConstraintLayout movingLayout,
      @NonNull TextView tvBannerContent, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.layoutGlobalBanner = layoutGlobalBanner;
    this.layoutImageBorder = layoutImageBorder;
    this.movingLayout = movingLayout;
    this.tvBannerContent = tvBannerContent;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_global_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalBannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The lookups run in the order iv_banner, layout_image_border, moving_layout,
    // tv_banner_content, tv_banner_title. If both text views are missing, id is
    // R.id.tv_banner_content at the break and only that one is reported.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so this step cannot fail on a missing id, only
      // with ClassCastException if the root is not a HorizontalScrollView.
      HorizontalScrollView layoutGlobalBanner = (HorizontalScrollView) rootView;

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

      id = R.id.tv_banner_content;
      TextView tvBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerContent == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new ItemGlobalBannerBinding((HorizontalScrollView) rootView, ivBanner,
          layoutGlobalBanner, layoutImageBorder, movingLayout, tvBannerContent, tvBannerTitle);
    }
    // The resource name of the id held at the break, in package:type/name form, for example the
    // moving_layout entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
