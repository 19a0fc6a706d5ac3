/*
 * Binds the detail item layout and exposes an info button, a background image, a pin container,
 * three tier icons and two text views as final fields. Inflate leads to bind, which resolves the
 * eight child ids in the order written. Bind calls the private constructor only after every lookup
 * succeeds, so no field of a returned instance is null. Each call creates a separate binding over
 * the given view tree.
 */
package lorleno.vip.databinding;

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

import lorleno.vip.R;

public final class ItemVipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView fandomBg;

  @NonNull
  public final ConstraintLayout fandompinView;

  @NonNull
  public final ImageView ivTier1;

  @NonNull
  public final ImageView ivTier2;

  @NonNull
  public final ImageView ivTier3;

  @NonNull
  public final TextView tvFandomName;

  @NonNull
  public final TextView tvMoreDetail;

  /**
   * Receives only views already resolved by bind; keeping the constructor private means no
   * instance can exist with a null child.
   */
  private ItemVipDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnInfo,
      @NonNull ImageView fandomBg, @NonNull ConstraintLayout fandompinView,
      @NonNull ImageView ivTier1, @NonNull ImageView ivTier2, @NonNull ImageView ivTier3,
      @NonNull TextView tvFandomName, @NonNull TextView tvMoreDetail) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.fandomBg = fandomBg;
    this.fandompinView = fandompinView;
    this.ivTier1 = ivTier1;
    this.ivTier2 = ivTier2;
    this.ivTier3 = ivTier3;
    this.tvFandomName = tvFandomName;
    this.tvMoreDetail = tvMoreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves. With no parent, the root gets no layout
    // parameters from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the item's own root, which bind requires.
    // The optional attachment to the parent happens on the next lines.
    View root = inflater.inflate(R.layout.item_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.fandom_bg;
      ImageView fandomBg = ViewBindings.findChildViewById(rootView, id);
      if (fandomBg == null) {
        break missingId;
      }

      id = R.id.fandompin_view;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment. If the view with this id has a different type, the call throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout fandompinView = ViewBindings.findChildViewById(rootView, id);
      if (fandompinView == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if btn_info, fandom_bg and fandompin_view
      // are found but iv_tier_1 is absent, the block exits here and the later views are never
      // searched.
      id = R.id.iv_tier_1;
      ImageView ivTier1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTier1 == null) {
        break missingId;
      }

      id = R.id.iv_tier_2;
      ImageView ivTier2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTier2 == null) {
        break missingId;
      }

      id = R.id.iv_tier_3;
      ImageView ivTier3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTier3 == null) {
        break missingId;
      }

      id = R.id.tv_fandom_name;
      TextView tvFandomName = ViewBindings.findChildViewById(rootView, id);
      if (tvFandomName == null) {
        break missingId;
      }

      id = R.id.tv_more_detail;
      TextView tvMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetail == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The root itself must still be a
      // ConstraintLayout, or the cast throws.
      return new ItemVipDetailBinding((ConstraintLayout) rootView, btnInfo, fandomBg, fandompinView,
          ivTier1, ivTier2, ivTier3, tvFandomName, tvMoreDetail);
    }
    // getResourceName turns the numeric id into a readable name, so a failure on the last lookup
    // produces a message naming tv_more_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
