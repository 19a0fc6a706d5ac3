/*
 * Wraps the item_combo_reward layout: an ImageView, an inner ConstraintLayout, layout_pic, and two
 * TextViews, all under a ConstraintLayout root. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and call bind. bind checks the four children in order
 * and returns a holder only when all are present.
 */
package lorleno.daily_login.databinding;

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

import lorleno.daily_login.R;

public final class ItemComboRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReward;

  /**
   * layout_pic is a ConstraintLayout found below the root, distinct from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout layoutPic;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded.
   */
  private ItemComboRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReward,
      @NonNull ConstraintLayout layoutPic, @NonNull TextView tvRewardDescription,
      @NonNull TextView tvRewardTitle) {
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
  public static ItemComboRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_combo_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order is iv_reward, layout_pic, tv_reward_description, tv_reward_title; only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      // The lookup is generic and its result is cast to the declared type, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException instead of being treated as
      // missing.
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

      // The root cast requires a ConstraintLayout root, apart from the layout_pic child.
      return new ItemComboRewardBinding((ConstraintLayout) rootView, ivReward, layoutPic,
          tvRewardDescription, tvRewardTitle);
    }
    // For example, with iv_reward and layout_pic present but tv_reward_description missing, id
    // holds R.id.tv_reward_description, and that full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
