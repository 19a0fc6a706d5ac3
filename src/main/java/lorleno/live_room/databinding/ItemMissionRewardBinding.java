/*
 * Gives typed access to the description and name TextViews and the ImageView of the
 * item_mission_reward layout. Callers either inflate through an overload, which always ends in
 * bind, or bind an existing root. bind checks each required view in a fixed order. It throws for
 * the first one that is missing, so a returned binding always holds all three views.
 */
package lorleno.live_room.databinding;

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

import lorleno.live_room.R;

public final class ItemMissionRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMissionRewardDesc;

  @NonNull
  public final ImageView itemMissionRewardImage;

  @NonNull
  public final TextView itemMissionRewardName;

  private ItemMissionRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMissionRewardDesc, @NonNull ImageView itemMissionRewardImage,
      @NonNull TextView itemMissionRewardName) {
    this.rootView = rootView;
    this.itemMissionRewardDesc = itemMissionRewardDesc;
    this.itemMissionRewardImage = itemMissionRewardImage;
    this.itemMissionRewardName = itemMissionRewardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. Attaching
    // is done separately below, and only when asked. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mission_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionRewardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order desc, image, name. If both desc and name are missing, the
    // message names item_mission_reward_desc, because the block exits at the first failure.
    missingId: {
      id = R.id.item_mission_reward_desc;
      TextView itemMissionRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionRewardDesc == null) {
        break missingId;
      }

      id = R.id.item_mission_reward_image;
      ImageView itemMissionRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionRewardImage == null) {
        break missingId;
      }

      id = R.id.item_mission_reward_name;
      TextView itemMissionRewardName = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionRewardName == null) {
        break missingId;
      }

      // The root's own ID is never checked. rootView must still be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemMissionRewardBinding((ConstraintLayout) rootView, itemMissionRewardDesc,
          itemMissionRewardImage, itemMissionRewardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
