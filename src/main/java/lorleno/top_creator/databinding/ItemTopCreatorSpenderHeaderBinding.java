/*
 * Binds the item_top_creator_spender_header layout to typed views. inflate produces the tree and
 * calls bind on its root. bind looks up five required children by id and stores them, with the
 * ConstraintLayout root, in final fields through the private constructor. A missing child stops
 * binding with a NullPointerException that names its id.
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

public final class ItemTopCreatorSpenderHeaderBinding implements ViewBinding {
  /**
   * Private root, exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once during bind; non-null for every constructed instance since bind throws first.
   */
  @NonNull
  public final AvatarWithFrameView ivProfileTopCrSpenderHeader;

  @NonNull
  public final View lineTopCrSpenderHeader;

  @NonNull
  public final TextView tvCoinAmountTopCrSpenderHeader;

  @NonNull
  public final TextView tvDisplayNameTopCrSpenderHeader;

  @NonNull
  public final TextView tvTagNameTopCrSpenderHeader;

  /**
   * Reachable only from bind, where each view has passed a null check.
   */
  private ItemTopCreatorSpenderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView ivProfileTopCrSpenderHeader,
      @NonNull View lineTopCrSpenderHeader, @NonNull TextView tvCoinAmountTopCrSpenderHeader,
      @NonNull TextView tvDisplayNameTopCrSpenderHeader,
      @NonNull TextView tvTagNameTopCrSpenderHeader) {
    this.rootView = rootView;
    this.ivProfileTopCrSpenderHeader = ivProfileTopCrSpenderHeader;
    this.lineTopCrSpenderHeader = lineTopCrSpenderHeader;
    this.tvCoinAmountTopCrSpenderHeader = tvCoinAmountTopCrSpenderHeader;
    this.tvDisplayNameTopCrSpenderHeader = tvDisplayNameTopCrSpenderHeader;
    this.tvTagNameTopCrSpenderHeader = tvTagNameTopCrSpenderHeader;
  }

  /**
   * Returns the stored root, typed as ConstraintLayout so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is built without parent layout params and left unattached.
   */
  @NonNull
  public static ItemTopCreatorSpenderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is only consulted for layout params unless attachToParent is true, in which case it
   * must be non-null.
   */
  @NonNull
  public static ItemTopCreatorSpenderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root itself; attachment follows below only
    // when requested.
    View root = inflater.inflate(R.layout.item_top_creator_spender_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in a fixed order; binding stops at the first null, so a later missing id goes
   * unreported.
   */
  @NonNull
  public static ItemTopCreatorSpenderHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup so the break leaves the failed id in place.
      id = R.id.iv_profile_top_cr_spender_header;
      AvatarWithFrameView ivProfileTopCrSpenderHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopCrSpenderHeader == null) {
        break missingId;
      }

      id = R.id.line_top_cr_spender_header;
      View lineTopCrSpenderHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineTopCrSpenderHeader == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_top_cr_spender_header;
      TextView tvCoinAmountTopCrSpenderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountTopCrSpenderHeader == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_cr_spender_header;
      TextView tvDisplayNameTopCrSpenderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopCrSpenderHeader == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_cr_spender_header;
      TextView tvTagNameTopCrSpenderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopCrSpenderHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemTopCreatorSpenderHeaderBinding((ConstraintLayout) rootView,
          ivProfileTopCrSpenderHeader, lineTopCrSpenderHeader, tvCoinAmountTopCrSpenderHeader,
          tvDisplayNameTopCrSpenderHeader, tvTagNameTopCrSpenderHeader);
    }
    // Resolves the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
