/*
 * Binds R.layout.item_t_spender_header to its root ConstraintLayout and six children: an
 * AvatarWithFrameView, a nested ConstraintLayout, a plain View and three TextViews. Creation
 * follows one path: inflate inflates the layout, optionally adds it to a parent, and hands the
 * root to bind, which resolves every id and constructs the binding only if none is missing. The
 * fields mirror ItemTSpenderBinding except that a View field takes the place of the TextView held
 * in tvRowTopSpender, and the ids carry an _h suffix.
 */
package lorleno.top_creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.top_creator.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemTSpenderHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView ivProfileTopSpenderH;

  @NonNull
  public final ConstraintLayout layoutProfileTopSpenderH;

  /**
   * Declared as plain View, so bind accepts any view type with this id, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View lineTopSpenderH;

  @NonNull
  public final TextView tvCoinAmountTopSpenderH;

  @NonNull
  public final TextView tvDisplayNameTopSpenderH;

  @NonNull
  public final TextView tvTagNameTopSpenderH;

  private ItemTSpenderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView ivProfileTopSpenderH,
      @NonNull ConstraintLayout layoutProfileTopSpenderH, @NonNull View lineTopSpenderH,
      @NonNull TextView tvCoinAmountTopSpenderH, @NonNull TextView tvDisplayNameTopSpenderH,
      @NonNull TextView tvTagNameTopSpenderH) {
    this.rootView = rootView;
    this.ivProfileTopSpenderH = ivProfileTopSpenderH;
    this.layoutProfileTopSpenderH = layoutProfileTopSpenderH;
    this.lineTopSpenderH = lineTopSpenderH;
    this.tvCoinAmountTopSpenderH = tvCoinAmountTopSpenderH;
    this.tvDisplayNameTopSpenderH = tvDisplayNameTopSpenderH;
    this.tvTagNameTopSpenderH = tvTagNameTopSpenderH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTSpenderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTSpenderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_t_spender_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTSpenderHeaderBinding bind(@NonNull View rootView) {
    // id is written before each lookup and read only after a break, so it always names the view
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.iv_profile_top_spender_h;
      AvatarWithFrameView ivProfileTopSpenderH = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopSpenderH == null) {
        break missingId;
      }

      id = R.id.layout_profile_top_spender_h;
      ConstraintLayout layoutProfileTopSpenderH = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileTopSpenderH == null) {
        break missingId;
      }

      id = R.id.line_top_spender_h;
      View lineTopSpenderH = ViewBindings.findChildViewById(rootView, id);
      if (lineTopSpenderH == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_top_spender_h;
      TextView tvCoinAmountTopSpenderH = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountTopSpenderH == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_spender_h;
      TextView tvDisplayNameTopSpenderH = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopSpenderH == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_spender_h;
      TextView tvTagNameTopSpenderH = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopSpenderH == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast of rootView requires the inflated root
      // to be a ConstraintLayout.
      return new ItemTSpenderHeaderBinding((ConstraintLayout) rootView, ivProfileTopSpenderH,
          layoutProfileTopSpenderH, lineTopSpenderH, tvCoinAmountTopSpenderH,
          tvDisplayNameTopSpenderH, tvTagNameTopSpenderH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with line_top_spender_h absent, the first two lookups pass, the third breaks, and
    // the message reads Missing required view with ID: followed by that id's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
