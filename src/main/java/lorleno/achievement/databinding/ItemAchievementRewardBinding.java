/*
 * Binds the achievement-reward item layout, a title, a description and an image under a
 * ConstraintLayout root, to typed fields. Both inflate overloads end in bind, which looks up each
 * child by id and calls the private constructor only once all three are found.
 */
package lorleno.achievement.databinding;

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

import lorleno.achievement.R;

public final class ItemAchievementRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAchievementRewardDesc;

  @NonNull
  public final ImageView itemAchievementRewardImage;

  @NonNull
  public final TextView itemAchievementRewardTitle;

  private ItemAchievementRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAchievementRewardDesc, @NonNull ImageView itemAchievementRewardImage,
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
  public static ItemAchievementRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root, then added by hand if asked;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_achievement_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementRewardBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first view that could not be found.
    int id;
    // The order is desc, image, title; if several views are absent, the one reported is the first
    // in that order.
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

      // A root that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new ItemAchievementRewardBinding((ConstraintLayout) rootView,
          itemAchievementRewardDesc, itemAchievementRewardImage, itemAchievementRewardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
