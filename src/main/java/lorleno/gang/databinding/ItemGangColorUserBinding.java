/*
 * Gives typed access to the avatar, name, rank text, rank image and two nested layouts of the
 * item_gang_color_user layout, rooted at a ConstraintLayout. Either inflate method inflates that
 * layout and hands the root to bind, and bind can also wrap a root inflated elsewhere. bind finds
 * the six children in a fixed order and stops at the first one missing, throwing with its resource
 * name. Otherwise it returns an instance whose final fields never change.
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

public final class ItemGangColorUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the project's AvatarView; if a view of another class sits under this id, bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AvatarView itemGangColorUserAvatar;

  @NonNull
  public final TextView itemGangColorUserName;

  @NonNull
  public final TextView itemGangColorUserRank;

  @NonNull
  public final ImageView itemGangColorUserRankImage;

  /**
   * Both nested ConstraintLayouts are required: if either is absent, bind throws even though the
   * other views were found.
   */
  @NonNull
  public final ConstraintLayout itemGangColorUserRankLayout;

  @NonNull
  public final ConstraintLayout itemGangColorUserUserLayout;

  /**
   * Private, so only bind builds instances, and only after all six lookups returned non-null.
   */
  private ItemGangColorUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemGangColorUserAvatar, @NonNull TextView itemGangColorUserName,
      @NonNull TextView itemGangColorUserRank, @NonNull ImageView itemGangColorUserRankImage,
      @NonNull ConstraintLayout itemGangColorUserRankLayout,
      @NonNull ConstraintLayout itemGangColorUserUserLayout) {
    this.rootView = rootView;
    this.itemGangColorUserAvatar = itemGangColorUserAvatar;
    this.itemGangColorUserName = itemGangColorUserName;
    this.itemGangColorUserRank = itemGangColorUserRank;
    this.itemGangColorUserRankImage = itemGangColorUserRankImage;
    this.itemGangColorUserRankLayout = itemGangColorUserRankLayout;
    this.itemGangColorUserUserLayout = itemGangColorUserUserLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangColorUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangColorUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root that bind casts; attaching happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gang_color_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangColorUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.item_gang_color_user_avatar;
      AvatarView itemGangColorUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemGangColorUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_gang_color_user_name;
      TextView itemGangColorUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemGangColorUserName == null) {
        break missingId;
      }

      id = R.id.item_gang_color_user_rank;
      TextView itemGangColorUserRank = ViewBindings.findChildViewById(rootView, id);
      if (itemGangColorUserRank == null) {
        break missingId;
      }

      id = R.id.item_gang_color_user_rank_image;
      ImageView itemGangColorUserRankImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGangColorUserRankImage == null) {
        break missingId;
      }

      // Example: with avatar, name, rank and rank image found but this layout absent, id is
      // R.id.item_gang_color_user_rank_layout at the break and the message names it; the user
      // layout is never searched.
      id = R.id.item_gang_color_user_rank_layout;
      ConstraintLayout itemGangColorUserRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGangColorUserRankLayout == null) {
        break missingId;
      }

      id = R.id.item_gang_color_user_user_layout;
      ConstraintLayout itemGangColorUserUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGangColorUserUserLayout == null) {
        break missingId;
      }

      return new ItemGangColorUserBinding((ConstraintLayout) rootView, itemGangColorUserAvatar,
          itemGangColorUserName, itemGangColorUserRank, itemGangColorUserRankImage,
          itemGangColorUserRankLayout, itemGangColorUserUserLayout);
    }
    // Converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
