/*
 * Wraps the item_daily_reward layout so callers reach its check mark, reward image, disabled
 * overlay and two text views through typed fields instead of repeated lookups. Either inflate
 * overload creates the view tree and passes it to bind. bind looks up each required child by id
 * and builds the holder only when every one is present, and it can also be called directly on a
 * view that already exists. The root is a ConstraintLayout that also serves as the background
 * layout, so rootView and layoutBg refer to the same object.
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

/**
 * All fields are final and the constructor is private, so bind is the only way to get an instance
 * and its views never change afterwards.
 */
public final class ItemDailyRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutDisable;

  @NonNull
  public final TextView tvDateNo;

  @NonNull
  public final TextView tvRewardAmount;

  private ItemDailyRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivReward, @NonNull ConstraintLayout layoutBg,
      @NonNull View layoutDisable, @NonNull TextView tvDateNo, @NonNull TextView tvRewardAmount) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivReward = ivReward;
    this.layoutBg = layoutBg;
    this.layoutDisable = layoutDisable;
    this.tvDateNo = tvDateNo;
    this.tvRewardAmount = tvRewardAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // adding the view yet; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_daily_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyRewardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // The root itself is the background, so there is no lookup and id is not changed; a root
      // that is not a ConstraintLayout fails here with ClassCastException rather than with the
      // missing-view message.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.layout_disable;
      View layoutDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisable == null) {
        break missingId;
      }

      id = R.id.tv_date_no;
      TextView tvDateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNo == null) {
        break missingId;
      }

      id = R.id.tv_reward_amount;
      TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      return new ItemDailyRewardBinding((ConstraintLayout) rootView, ivCheck, ivReward, layoutBg,
          layoutDisable, tvDateNo, tvRewardAmount);
    }
    // id holds the last id tried, so only the first absent view is named: if iv_check exists but
    // iv_reward does not, the message names iv_reward and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
