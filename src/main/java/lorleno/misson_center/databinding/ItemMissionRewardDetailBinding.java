/*
 * Binds the item_mission_reward_detail layout, a ConstraintLayout root with a reward image, a
 * picture section, and title and description texts. inflate builds the tree and passes it to bind,
 * which finds each child by id or throws a NullPointerException naming the first absent one, so a
 * returned object never holds a null view.
 */
package lorleno.misson_center.databinding;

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

import lorleno.misson_center.R;

public final class ItemMissionRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReward;

  /**
   * A separate ConstraintLayout found below the root, never the root itself, since the lookup
   * skips rootView; getRoot and layoutPic are different objects.
   */
  @NonNull
  public final ConstraintLayout layoutPic;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardTitle;

  private ItemMissionRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReward, @NonNull ConstraintLayout layoutPic,
      @NonNull TextView tvRewardDescription, @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.layoutPic = layoutPic;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_mission_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionRewardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_reward, layout_pic, tv_reward_description, tv_reward_title; id keeps the last
    // one tried, so a break names the first that is absent.
    missingId: {
      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      ConstraintLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.tv_reward_description;
      TextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescription == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // only after all four children were found.
      return new ItemMissionRewardDetailBinding((ConstraintLayout) rootView, ivReward, layoutPic,
          tvRewardDescription, tvRewardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
