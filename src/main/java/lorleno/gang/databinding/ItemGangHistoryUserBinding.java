/*
 * Wraps the inflated item_gang_history_user layout in a holder of ten typed child views: an
 * avatar, name and rank texts, a rank image, rank and user layouts, and the follow and following
 * labels with their layouts. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated binding or
 * throws on the first missing view. The fields are final and set only through the private
 * constructor, which bind calls after every null check, so a binding never holds a null child.
 */
package lorleno.gang.databinding;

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

import lorleno.gang.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemGangHistoryUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemGangHistoryAvatar;

  @NonNull
  public final TextView itemGangHistoryFollowLabel;

  @NonNull
  public final ConstraintLayout itemGangHistoryFollowLayout;

  @NonNull
  public final TextView itemGangHistoryFollowingLabel;

  @NonNull
  public final ConstraintLayout itemGangHistoryFollowingLayout;

  @NonNull
  public final TextView itemGangHistoryName;

  @NonNull
  public final TextView itemGangHistoryRank;

  @NonNull
  public final ImageView itemGangHistoryRankImage;

  @NonNull
  public final ConstraintLayout itemGangHistoryRankLayout;

  @NonNull
  public final ConstraintLayout itemGangHistoryUserLayout;

  /**
   * Private, so bind is the only way in. The parameter order must match the argument list in bind,
   * because several parameters share the type TextView or ConstraintLayout and a swap would still
   * compile.
   */
  private ItemGangHistoryUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemGangHistoryAvatar, @NonNull TextView itemGangHistoryFollowLabel,
      @NonNull ConstraintLayout itemGangHistoryFollowLayout,
      @NonNull TextView itemGangHistoryFollowingLabel,
      @NonNull ConstraintLayout itemGangHistoryFollowingLayout,
      @NonNull TextView itemGangHistoryName, @NonNull TextView itemGangHistoryRank,
      @NonNull ImageView itemGangHistoryRankImage,
      @NonNull ConstraintLayout itemGangHistoryRankLayout,
      @NonNull ConstraintLayout itemGangHistoryUserLayout) {
    this.rootView = rootView;
    this.itemGangHistoryAvatar = itemGangHistoryAvatar;
    this.itemGangHistoryFollowLabel = itemGangHistoryFollowLabel;
    this.itemGangHistoryFollowLayout = itemGangHistoryFollowLayout;
    this.itemGangHistoryFollowingLabel = itemGangHistoryFollowingLabel;
    this.itemGangHistoryFollowingLayout = itemGangHistoryFollowingLayout;
    this.itemGangHistoryName = itemGangHistoryName;
    this.itemGangHistoryRank = itemGangHistoryRank;
    this.itemGangHistoryRankImage = itemGangHistoryRankImage;
    this.itemGangHistoryRankLayout = itemGangHistoryRankLayout;
    this.itemGangHistoryUserLayout = itemGangHistoryUserLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared as ConstraintLayout rather than View, so callers get the concrete root type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemGangHistoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangHistoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive layout params. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gang_history_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangHistoryUserBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    // Each step stores its id in id before the lookup, so when a break exits the block, id names
    // the view that was missing. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.item_gang_history_avatar;
      // findChildViewById searches below rootView and yields null when no view has this id.
      AvatarView itemGangHistoryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryAvatar == null) {
        break missingId;
      }

      id = R.id.item_gang_history_follow_label;
      TextView itemGangHistoryFollowLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryFollowLabel == null) {
        break missingId;
      }

      id = R.id.item_gang_history_follow_layout;
      // If the id is found on a view of a different class, this assignment throws
      // ClassCastException instead of producing the missing-view error.
      ConstraintLayout itemGangHistoryFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryFollowLayout == null) {
        break missingId;
      }

      id = R.id.item_gang_history_following_label;
      TextView itemGangHistoryFollowingLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryFollowingLabel == null) {
        break missingId;
      }

      id = R.id.item_gang_history_following_layout;
      ConstraintLayout itemGangHistoryFollowingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryFollowingLayout == null) {
        break missingId;
      }

      id = R.id.item_gang_history_name;
      TextView itemGangHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryName == null) {
        break missingId;
      }

      id = R.id.item_gang_history_rank;
      TextView itemGangHistoryRank = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryRank == null) {
        break missingId;
      }

      id = R.id.item_gang_history_rank_image;
      ImageView itemGangHistoryRankImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryRankImage == null) {
        break missingId;
      }

      id = R.id.item_gang_history_rank_layout;
      ConstraintLayout itemGangHistoryRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryRankLayout == null) {
        break missingId;
      }

      id = R.id.item_gang_history_user_layout;
      ConstraintLayout itemGangHistoryUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGangHistoryUserLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of a binding being returned.
      return new ItemGangHistoryUserBinding((ConstraintLayout) rootView, itemGangHistoryAvatar,
          itemGangHistoryFollowLabel, itemGangHistoryFollowLayout, itemGangHistoryFollowingLabel,
          itemGangHistoryFollowingLayout, itemGangHistoryName, itemGangHistoryRank,
          itemGangHistoryRankImage, itemGangHistoryRankLayout, itemGangHistoryUserLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view. For example, it ends in id/item_gang_history_rank if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
