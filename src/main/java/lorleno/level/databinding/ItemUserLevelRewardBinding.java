/*
 * Provides typed access to the item_user_level_reward layout: a description text, an image and a
 * name text beneath a ConstraintLayout root. Both inflate methods inflate the layout and forward
 * the root to bind, the single place where the children are resolved. bind looks up the three
 * views in sequence and throws with the first missing view's resource name. Each holder is a fresh
 * object whose fields never change after construction.
 */
package lorleno.level.databinding;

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

import lorleno.level.R;

public final class ItemUserLevelRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemUserLevelRewardDesc;

  @NonNull
  public final ImageView itemUserLevelRewardImage;

  @NonNull
  public final TextView itemUserLevelRewardName;

  private ItemUserLevelRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemUserLevelRewardDesc, @NonNull ImageView itemUserLevelRewardImage,
      @NonNull TextView itemUserLevelRewardName) {
    this.rootView = rootView;
    this.itemUserLevelRewardDesc = itemUserLevelRewardDesc;
    this.itemUserLevelRewardImage = itemUserLevelRewardImage;
    this.itemUserLevelRewardName = itemUserLevelRewardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only afterwards if attachToParent is true, so it
    // is never added twice.
    View root = inflater.inflate(R.layout.item_user_level_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelRewardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is description, image, name; a layout lacking both the image and the name reports
      // the image.
      id = R.id.item_user_level_reward_desc;
      TextView itemUserLevelRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardDesc == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_image;
      ImageView itemUserLevelRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardImage == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_name;
      TextView itemUserLevelRewardName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardName == null) {
        break missingId;
      }

      // Only reached once every required view was found, so no public field is null.
      return new ItemUserLevelRewardBinding((ConstraintLayout) rootView, itemUserLevelRewardDesc,
          itemUserLevelRewardImage, itemUserLevelRewardName);
    }
    // The break leaves id at the ID of the failed lookup. For example, if the description is
    // present and the image is not, the message names item_user_level_reward_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
