/*
 * Binds fandom_pin_view: a ConstraintLayout root with two Guidelines, two ImageViews and two
 * TextViews. bind looks up the six child ids in declaration order. Between the image and text
 * lookups it takes the root itself as layoutParent, and it constructs the binding once all ids are
 * found. Any missing id stops the search and throws with that id's resource name; the fields never
 * change afterwards.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class FandomPinViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other view, so bind fails if either is removed from the
   * layout, even when no code reads them.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final ImageView ivVipBg;

  /**
   * Same object as rootView, bound by cast because the root itself is this view.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView tvFandom;

  @NonNull
  public final TextView tvFandomCount;

  private FandomPinViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView ivVipBadge, @NonNull ImageView ivVipBg,
      @NonNull ConstraintLayout layoutParent, @NonNull TextView tvFandom,
      @NonNull TextView tvFandomCount) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivVipBadge = ivVipBadge;
    this.ivVipBg = ivVipBg;
    this.layoutParent = layoutParent;
    this.tvFandom = tvFandom;
    this.tvFandomCount = tvFandomCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomPinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching, so bind receives the root
    // rather than parent.
    View root = inflater.inflate(R.layout.fandom_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomPinViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the first missing view.
    int id;
    missingId: {
      // Lookup order is guideline2, guideline3, iv_vip_badge, iv_vip_bg, then tv_fandom and
      // tv_fandom_count.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_vip_badge;
      ImageView ivVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      // The cast sits between lookups. With a missing image view the NullPointerException comes
      // first, while with a missing text view a non-ConstraintLayout root throws
      // ClassCastException first.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.tv_fandom;
      TextView tvFandom = ViewBindings.findChildViewById(rootView, id);
      if (tvFandom == null) {
        break missingId;
      }

      id = R.id.tv_fandom_count;
      TextView tvFandomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFandomCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; layoutParent and the cast root passed here
      // are one object.
      return new FandomPinViewBinding((ConstraintLayout) rootView, guideline2, guideline3,
          ivVipBadge, ivVipBg, layoutParent, tvFandom, tvFandomCount);
    }
    // The message names the full resource of the missing id, for example one ending in
    // id/tv_fandom_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
