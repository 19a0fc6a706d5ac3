/*
 * Binds the item_top_creator_header layout to typed view references. inflate builds the tree from
 * that layout and hands its root to bind, which finds ten required children by id and passes them,
 * with the root, to the private constructor. The instance keeps all eleven views in final fields,
 * so callers read views through fields instead of repeated lookups. bind can also be used on a
 * tree inflated elsewhere. It needs the root to be a ConstraintLayout and every listed id to be
 * present, and throws otherwise.
 */
package lorleno.top_creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.top_creator.R;
import lorleno.ui_components.view.AvatarView;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemTopCreatorHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached through getRoot, and its type is fixed
   * by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameSpenderEndTopCreatorHeader;

  @NonNull
  public final AvatarView imageSpender1TopCreatorHeader;

  @NonNull
  public final AvatarView imageSpender2TopCreatorHeader;

  @NonNull
  public final AvatarView imageSpender3TopCreatorHeader;

  /**
   * The only child typed AvatarWithFrameView here; the three spender images above are plain
   * AvatarView.
   */
  @NonNull
  public final AvatarWithFrameView ivProfileTopCreatorHeader;

  @NonNull
  public final ConstraintLayout layoutProfileTopCreatorHeader;

  @NonNull
  public final View lineTopCreatorHeader;

  @NonNull
  public final TextView tvCoinAmountTopCreatorHeader;

  @NonNull
  public final TextView tvDisplayNameTopCreatorHeader;

  @NonNull
  public final TextView tvTagNameTopCreatorHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemTopCreatorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameSpenderEndTopCreatorHeader,
      @NonNull AvatarView imageSpender1TopCreatorHeader,
      @NonNull AvatarView imageSpender2TopCreatorHeader,
      @NonNull AvatarView imageSpender3TopCreatorHeader,
      @NonNull AvatarWithFrameView ivProfileTopCreatorHeader,
      @NonNull ConstraintLayout layoutProfileTopCreatorHeader, @NonNull View lineTopCreatorHeader,
      @NonNull TextView tvCoinAmountTopCreatorHeader, @NonNull TextView tvDisplayNameTopCreatorHeader,
      @NonNull TextView tvTagNameTopCreatorHeader) {
    this.rootView = rootView;
    this.frameSpenderEndTopCreatorHeader = frameSpenderEndTopCreatorHeader;
    this.imageSpender1TopCreatorHeader = imageSpender1TopCreatorHeader;
    this.imageSpender2TopCreatorHeader = imageSpender2TopCreatorHeader;
    this.imageSpender3TopCreatorHeader = imageSpender3TopCreatorHeader;
    this.ivProfileTopCreatorHeader = ivProfileTopCreatorHeader;
    this.layoutProfileTopCreatorHeader = layoutProfileTopCreatorHeader;
    this.lineTopCreatorHeader = lineTopCreatorHeader;
    this.tvCoinAmountTopCreatorHeader = tvCoinAmountTopCreatorHeader;
    this.tvDisplayNameTopCreatorHeader = tvDisplayNameTopCreatorHeader;
    this.tvTagNameTopCreatorHeader = tvTagNameTopCreatorHeader;
  }

  /**
   * Returns the same root instance on each call, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a parent and stays unattached
   * until the caller adds it.
   */
  @NonNull
  public static ItemTopCreatorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ItemTopCreatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_top_creator_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up under rootView in a fixed order and stops at the first one not found, so
   * only that id is reported even if several are absent.
   */
  @NonNull
  public static ItemTopCreatorHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.frame_spender_end_top_creator_header;
      FrameLayout frameSpenderEndTopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameSpenderEndTopCreatorHeader == null) {
        break missingId;
      }

      id = R.id.image_spender_1_top_creator_header;
      AvatarView imageSpender1TopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageSpender1TopCreatorHeader == null) {
        break missingId;
      }

      id = R.id.image_spender_2_top_creator_header;
      AvatarView imageSpender2TopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageSpender2TopCreatorHeader == null) {
        break missingId;
      }

      id = R.id.image_spender_3_top_creator_header;
      AvatarView imageSpender3TopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageSpender3TopCreatorHeader == null) {
        break missingId;
      }

      id = R.id.iv_profile_top_creator_header;
      AvatarWithFrameView ivProfileTopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopCreatorHeader == null) {
        break missingId;
      }

      id = R.id.layout_profile_top_creator_header;
      ConstraintLayout layoutProfileTopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileTopCreatorHeader == null) {
        break missingId;
      }

      id = R.id.line_top_creator_header;
      View lineTopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineTopCreatorHeader == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_top_creator_header;
      TextView tvCoinAmountTopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountTopCreatorHeader == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_creator_header;
      TextView tvDisplayNameTopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopCreatorHeader == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_creator_header;
      TextView tvTagNameTopCreatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopCreatorHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a view from another layout.
      return new ItemTopCreatorHeaderBinding((ConstraintLayout) rootView,
          frameSpenderEndTopCreatorHeader, imageSpender1TopCreatorHeader,
          imageSpender2TopCreatorHeader, imageSpender3TopCreatorHeader, ivProfileTopCreatorHeader,
          layoutProfileTopCreatorHeader, lineTopCreatorHeader, tvCoinAmountTopCreatorHeader,
          tvDisplayNameTopCreatorHeader, tvTagNameTopCreatorHeader);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
