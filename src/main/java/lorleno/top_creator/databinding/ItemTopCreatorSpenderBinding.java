/*
 * Binds the item_top_creator_spender layout to typed views. inflate builds the tree and passes its
 * root to bind. bind resolves six required children by id and constructs the binding, which holds
 * them and the ConstraintLayout root as final fields. The first missing child ends the lookup with
 * a NullPointerException naming that id.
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

public final class ItemTopCreatorSpenderBinding implements ViewBinding {
  /**
   * Root kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled once from bind's lookups; all six child fields are non-null once an instance exists.
   */
  @NonNull
  public final AvatarWithFrameView ivProfileTopCSpender;

  @NonNull
  public final View lineTopCSpender;

  @NonNull
  public final TextView tvCoinAmountTopCSpender;

  @NonNull
  public final TextView tvDisplayNameTopCSpender;

  @NonNull
  public final TextView tvNumberTopCSpender;

  @NonNull
  public final TextView tvTagNameTopCSpender;

  /**
   * Only bind calls this, after checking each view, so no argument can be null.
   */
  private ItemTopCreatorSpenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView ivProfileTopCSpender, @NonNull View lineTopCSpender,
      @NonNull TextView tvCoinAmountTopCSpender, @NonNull TextView tvDisplayNameTopCSpender,
      @NonNull TextView tvNumberTopCSpender, @NonNull TextView tvTagNameTopCSpender) {
    this.rootView = rootView;
    this.ivProfileTopCSpender = ivProfileTopCSpender;
    this.lineTopCSpender = lineTopCSpender;
    this.tvCoinAmountTopCSpender = tvCoinAmountTopCSpender;
    this.tvDisplayNameTopCSpender = tvDisplayNameTopCSpender;
    this.tvNumberTopCSpender = tvNumberTopCSpender;
    this.tvTagNameTopCSpender = tvTagNameTopCSpender;
  }

  /**
   * Same instance every call, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: no parent layout params and no attachment.
   */
  @NonNull
  public static ItemTopCreatorSpenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so pass a parent whenever attaching.
   */
  @NonNull
  public static ItemTopCreatorSpenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; bind relies on
    // that.
    View root = inflater.inflate(R.layout.item_top_creator_spender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in declaration order; the first absent one is the only one reported.
   */
  @NonNull
  public static ItemTopCreatorSpenderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing id available after the break.
      id = R.id.iv_profile_top_c_spender;
      AvatarWithFrameView ivProfileTopCSpender = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopCSpender == null) {
        break missingId;
      }

      id = R.id.line_top_c_spender;
      View lineTopCSpender = ViewBindings.findChildViewById(rootView, id);
      if (lineTopCSpender == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_top_c_spender;
      TextView tvCoinAmountTopCSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountTopCSpender == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_c_spender;
      TextView tvDisplayNameTopCSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopCSpender == null) {
        break missingId;
      }

      id = R.id.tv_number_top_c_spender;
      TextView tvNumberTopCSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTopCSpender == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_c_spender;
      TextView tvTagNameTopCSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopCSpender == null) {
        break missingId;
      }

      // A root of another view type makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new ItemTopCreatorSpenderBinding((ConstraintLayout) rootView, ivProfileTopCSpender,
          lineTopCSpender, tvCoinAmountTopCSpender, tvDisplayNameTopCSpender, tvNumberTopCSpender,
          tvTagNameTopCSpender);
    }
    // Reached only through a break; getResourceName gives the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
