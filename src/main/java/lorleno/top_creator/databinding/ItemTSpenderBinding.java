/*
 * Holds references into the tree inflated from R.layout.item_t_spender: its root ConstraintLayout,
 * a nested ConstraintLayout, an AvatarWithFrameView and four TextViews. Instances come only from
 * bind, reached directly or through the inflate overloads, and bind refuses to build one unless
 * all six children exist under the root. Each inflate call creates a fresh tree, so each call
 * yields a separate binding whose fields point at that tree's views.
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

public final class ItemTSpenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView ivProfileTopSpender;

  /**
   * Typed as ConstraintLayout by the assignment in bind; a view with this id of another type would
   * fail there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutProfileTopSpender;

  @NonNull
  public final TextView tvCoinAmountTopSpender;

  @NonNull
  public final TextView tvDisplayNameTopSpender;

  @NonNull
  public final TextView tvRowTopSpender;

  @NonNull
  public final TextView tvTagNameTopSpender;

  private ItemTSpenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView ivProfileTopSpender,
      @NonNull ConstraintLayout layoutProfileTopSpender, @NonNull TextView tvCoinAmountTopSpender,
      @NonNull TextView tvDisplayNameTopSpender, @NonNull TextView tvRowTopSpender,
      @NonNull TextView tvTagNameTopSpender) {
    this.rootView = rootView;
    this.ivProfileTopSpender = ivProfileTopSpender;
    this.layoutProfileTopSpender = layoutProfileTopSpender;
    this.tvCoinAmountTopSpender = tvCoinAmountTopSpender;
    this.tvDisplayNameTopSpender = tvDisplayNameTopSpender;
    this.tvRowTopSpender = tvRowTopSpender;
    this.tvTagNameTopSpender = tvTagNameTopSpender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTSpenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent's layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTSpenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater;
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_t_spender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTSpenderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; the first null leaves its id in id and
    // jumps past the return to the throw.
    missingId: {
      id = R.id.iv_profile_top_spender;
      AvatarWithFrameView ivProfileTopSpender = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopSpender == null) {
        break missingId;
      }

      id = R.id.layout_profile_top_spender;
      ConstraintLayout layoutProfileTopSpender = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileTopSpender == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_top_spender;
      TextView tvCoinAmountTopSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountTopSpender == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_spender;
      TextView tvDisplayNameTopSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopSpender == null) {
        break missingId;
      }

      id = R.id.tv_row_top_spender;
      TextView tvRowTopSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTopSpender == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_spender;
      TextView tvTagNameTopSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopSpender == null) {
        break missingId;
      }

      return new ItemTSpenderBinding((ConstraintLayout) rootView, ivProfileTopSpender,
          layoutProfileTopSpender, tvCoinAmountTopSpender, tvDisplayNameTopSpender,
          tvRowTopSpender, tvTagNameTopSpender);
    }
    // Turns the numeric id into its readable resource name, e.g. one ending in
    // id/tv_row_top_spender if that were the first view not found, and reports it in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
