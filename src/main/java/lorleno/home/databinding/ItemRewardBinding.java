/*
 * Gives typed access to the item_reward layout: a ConstraintLayout root holding a description
 * TextView, an ImageView and a title TextView. inflate creates the tree from R.layout.item_reward
 * and delegates to bind. bind finds the three children, checks each one and only then calls the
 * private constructor. A binding can therefore never hold a null child reference. A layout missing
 * any of the ids fails when it is bound, not later when a field is used.
 */
package lorleno.home.databinding;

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

import lorleno.home.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAchievementRewardDesc;

  @NonNull
  public final ImageView itemAchievementRewardImage;

  @NonNull
  public final TextView itemAchievementRewardTitle;

  /**
   * Stores the references as given; no checks happen here because bind has already made them.
   */
  private ItemRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAchievementRewardDesc,
      @NonNull ImageView itemAchievementRewardImage,
      @NonNull TextView itemAchievementRewardTitle) {
    this.rootView = rootView;
    this.itemAchievementRewardDesc = itemAchievementRewardDesc;
    this.itemAchievementRewardImage = itemAchievementRewardImage;
    this.itemAchievementRewardTitle = itemAchievementRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout root itself. When attachToParent is set, the root is
    // added to parent as a separate step before binding.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order desc, image, title. The first missing one ends the search,
    // so only that one is reported even if later ones are also absent.
    missingId: {
      id = R.id.item_achievement_reward_desc;
      TextView itemAchievementRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemAchievementRewardDesc == null) {
        break missingId;
      }

      id = R.id.item_achievement_reward_image;
      ImageView itemAchievementRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAchievementRewardImage == null) {
        break missingId;
      }

      id = R.id.item_achievement_reward_title;
      TextView itemAchievementRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAchievementRewardTitle == null) {
        break missingId;
      }

      return new ItemRewardBinding((ConstraintLayout) rootView, itemAchievementRewardDesc,
          itemAchievementRewardImage, itemAchievementRewardTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
