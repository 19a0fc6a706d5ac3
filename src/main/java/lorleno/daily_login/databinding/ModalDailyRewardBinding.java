/*
 * Binds the modal_daily_reward layout: a claim control, a dialog container, a reward image, a
 * reward container and four text views. inflate builds the tree from that layout and passes it to
 * bind. bind looks up each child in a fixed order, and the first absent one ends the lookup with
 * an exception naming its id. Unlike the combo modal, no field refers to the root itself, and the
 * root is reachable only through getRoot.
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
 * Instances come only from bind, and the final fields keep pointing at the views found at bind
 * time.
 */
public final class ModalDailyRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so click handling uses the View listener methods; no Button-specific
   * behaviour is available without a cast.
   */
  @NonNull
  public final TextView btnClaimReward;

  /**
   * The inner dialog container, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout dailyRewardDialog;

  @NonNull
  public final ImageView ivReward;

  /**
   * A separate container found by layout_reward, distinct from dailyRewardDialog and from the
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutReward;

  @NonNull
  public final TextView tvAchievementRewardDesc;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTitle;

  private ModalDailyRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClaimReward, @NonNull ConstraintLayout dailyRewardDialog,
      @NonNull ImageView ivReward, @NonNull ConstraintLayout layoutReward,
      @NonNull TextView tvAchievementRewardDesc, @NonNull TextView tvDescription,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClaimReward = btnClaimReward;
    this.dailyRewardDialog = dailyRewardDialog;
    this.ivReward = ivReward;
    this.layoutReward = layoutReward;
    this.tvAchievementRewardDesc = tvAchievementRewardDesc;
    this.tvDescription = tvDescription;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, since addView is called on it afterwards.
    View root = inflater.inflate(R.layout.modal_daily_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDailyRewardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, so if several ids are absent, the exception reports only the
      // earliest, btn_claim_reward before daily_reward_dialog and so on.
      id = R.id.btn_claim_reward;
      TextView btnClaimReward = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimReward == null) {
        break missingId;
      }

      id = R.id.daily_reward_dialog;
      ConstraintLayout dailyRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardDialog == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      ConstraintLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.tv_achievement_reward_desc;
      TextView tvAchievementRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementRewardDesc == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      return new ModalDailyRewardBinding((ConstraintLayout) rootView, btnClaimReward,
          dailyRewardDialog, ivReward, layoutReward, tvAchievementRewardDesc, tvDescription,
          tvRewardTitle, tvTitle);
    }
    // Only a break reaches this point, with id set to the lookup that failed; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
