/*
 * Binds R.layout.item_top_creator and gives typed references to its root ConstraintLayout and ten
 * children: three numbered AvatarView fields, one AvatarWithFrameView, a nested ConstraintLayout,
 * a plain View and four TextViews. The two inflate overloads inflate the layout and delegate to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves the ten ids one
 * after another, and only a complete set reaches the private constructor, so every public field of
 * a returned binding is non-null.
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
import lorleno.ui_components.view.AvatarView;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemTopCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three numbered AvatarView fields are resolved first in bind, so a missing
   * image_spender_1_top_creator is reported before any other absent view.
   */
  @NonNull
  public final AvatarView imageSpender1TopCreator;

  @NonNull
  public final AvatarView imageSpender2TopCreator;

  @NonNull
  public final AvatarView imageSpender3TopCreator;

  @NonNull
  public final AvatarWithFrameView ivProfileTopCreator;

  @NonNull
  public final ConstraintLayout layoutProfileTopCreator;

  /**
   * Plain View type, so a view of any kind under this id passes the lookup.
   */
  @NonNull
  public final View lineTopCreator;

  @NonNull
  public final TextView tvCoinAmountTopCreator;

  @NonNull
  public final TextView tvDisplayNameTopCreator;

  @NonNull
  public final TextView tvSupporterTopCreator;

  @NonNull
  public final TextView tvTagNameTopCreator;

  /**
   * Private; its only caller is bind, which passes the root and the ten children in declaration
   * order.
   */
  private ItemTopCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView imageSpender1TopCreator, @NonNull AvatarView imageSpender2TopCreator,
      @NonNull AvatarView imageSpender3TopCreator, @NonNull AvatarWithFrameView ivProfileTopCreator,
      @NonNull ConstraintLayout layoutProfileTopCreator, @NonNull View lineTopCreator,
      @NonNull TextView tvCoinAmountTopCreator, @NonNull TextView tvDisplayNameTopCreator,
      @NonNull TextView tvSupporterTopCreator, @NonNull TextView tvTagNameTopCreator) {
    this.rootView = rootView;
    this.imageSpender1TopCreator = imageSpender1TopCreator;
    this.imageSpender2TopCreator = imageSpender2TopCreator;
    this.imageSpender3TopCreator = imageSpender3TopCreator;
    this.ivProfileTopCreator = ivProfileTopCreator;
    this.layoutProfileTopCreator = layoutProfileTopCreator;
    this.lineTopCreator = lineTopCreator;
    this.tvCoinAmountTopCreator = tvCoinAmountTopCreator;
    this.tvDisplayNameTopCreator = tvDisplayNameTopCreator;
    this.tvSupporterTopCreator = tvSupporterTopCreator;
    this.tvTagNameTopCreator = tvTagNameTopCreator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from the
    // parent; addView below then attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_top_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCreatorBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share id so the throw below can report whichever one broke out; each break
    // skips the remaining lookups, so at most one missing view is reported per call even if
    // several are absent.
    missingId: {
      id = R.id.image_spender_1_top_creator;
      AvatarView imageSpender1TopCreator = ViewBindings.findChildViewById(rootView, id);
      if (imageSpender1TopCreator == null) {
        break missingId;
      }

      id = R.id.image_spender_2_top_creator;
      AvatarView imageSpender2TopCreator = ViewBindings.findChildViewById(rootView, id);
      if (imageSpender2TopCreator == null) {
        break missingId;
      }

      id = R.id.image_spender_3_top_creator;
      AvatarView imageSpender3TopCreator = ViewBindings.findChildViewById(rootView, id);
      if (imageSpender3TopCreator == null) {
        break missingId;
      }

      id = R.id.iv_profile_top_creator;
      AvatarWithFrameView ivProfileTopCreator = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopCreator == null) {
        break missingId;
      }

      id = R.id.layout_profile_top_creator;
      ConstraintLayout layoutProfileTopCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileTopCreator == null) {
        break missingId;
      }

      id = R.id.line_top_creator;
      View lineTopCreator = ViewBindings.findChildViewById(rootView, id);
      if (lineTopCreator == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_top_creator;
      TextView tvCoinAmountTopCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountTopCreator == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_creator;
      TextView tvDisplayNameTopCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopCreator == null) {
        break missingId;
      }

      id = R.id.tv_supporter_top_creator;
      TextView tvSupporterTopCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvSupporterTopCreator == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_creator;
      TextView tvTagNameTopCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopCreator == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tree whose root is not a ConstraintLayout throws
      // ClassCastException here after all ten children were found.
      return new ItemTopCreatorBinding((ConstraintLayout) rootView, imageSpender1TopCreator,
          imageSpender2TopCreator, imageSpender3TopCreator, ivProfileTopCreator,
          layoutProfileTopCreator, lineTopCreator, tvCoinAmountTopCreator, tvDisplayNameTopCreator,
          tvSupporterTopCreator, tvTagNameTopCreator);
    }
    // Example: a tree with every view except tv_supporter_top_creator passes eight lookups, breaks
    // on the ninth, and the exception message names tv_supporter_top_creator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
