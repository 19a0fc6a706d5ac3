/*
 * Binds the main daily-reward modal: claim, close and view-more controls, two section titles, a
 * combo progress bar, three included combo progress items, a reward RecyclerView, a scroll view
 * and three detail texts. inflate builds the tree from modal_main_daily_reward and hands it to
 * bind. bind looks up each view in a fixed order. For the three included items, it passes each
 * found view to ComboProgressItemBinding.bind and keeps the nested binding, so callers reach an
 * item's inner views through progressItem1 to progressItem3. No field aliases the root, and the
 * root is reached through getRoot. A missing view stops binding with an exception naming its id.
 */
package lorleno.daily_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.daily_login.R;

/**
 * All fields are final and are set once by the private constructor; bind is the only caller.
 */
public final class ModalMainDailyRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClaimReward;

  /**
   * btnClose is an ImageView and btnClaimReward and btnViewMore are TextViews, so all three react
   * to taps only through View listeners set by the caller.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final TextView comboRewardTitle;

  @NonNull
  public final ConstraintLayout dailyRewardDialog;

  @NonNull
  public final TextView dailyRewardTitle;

  /**
   * The combo progress bar, exposed as found; its maximum and current value are set by the caller.
   */
  @NonNull
  public final ProgressBar progressCombo;

  /**
   * The three progressItem fields hold a nested binding for each included item rather than the
   * item view itself.
   */
  @NonNull
  public final ComboProgressItemBinding progressItem1;

  @NonNull
  public final ComboProgressItemBinding progressItem2;

  @NonNull
  public final ComboProgressItemBinding progressItem3;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * The scroll view is held separately from its contents, so the caller can scroll it directly.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  private ModalMainDailyRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClaimReward, @NonNull ImageView btnClose, @NonNull TextView btnViewMore,
      @NonNull TextView comboRewardTitle, @NonNull ConstraintLayout dailyRewardDialog,
      @NonNull TextView dailyRewardTitle, @NonNull ProgressBar progressCombo,
      @NonNull ComboProgressItemBinding progressItem1,
      @NonNull ComboProgressItemBinding progressItem2,
      @NonNull ComboProgressItemBinding progressItem3, @NonNull RecyclerView rvReward,
      @NonNull ScrollView scrollView, @NonNull TextView tvDetail, @NonNull TextView tvDetail2,
      @NonNull TextView tvDetail3) {
    this.rootView = rootView;
    this.btnClaimReward = btnClaimReward;
    this.btnClose = btnClose;
    this.btnViewMore = btnViewMore;
    this.comboRewardTitle = comboRewardTitle;
    this.dailyRewardDialog = dailyRewardDialog;
    this.dailyRewardTitle = dailyRewardTitle;
    this.progressCombo = progressCombo;
    this.progressItem1 = progressItem1;
    this.progressItem2 = progressItem2;
    this.progressItem3 = progressItem3;
    this.rvReward = rvReward;
    this.scrollView = scrollView;
    this.tvDetail = tvDetail;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMainDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached, and layout parameters on the root in XML are
    // not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMainDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.modal_main_daily_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalMainDailyRewardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Each step sets id before looking up, so the break always carries the id that failed. The
    // nested binds happen inside the block, only after their own lookup succeeds.
    missingId: {
      id = R.id.btn_claim_reward;
      TextView btnClaimReward = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimReward == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.combo_reward_title;
      TextView comboRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (comboRewardTitle == null) {
        break missingId;
      }

      id = R.id.daily_reward_dialog;
      ConstraintLayout dailyRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardDialog == null) {
        break missingId;
      }

      id = R.id.daily_reward_title;
      TextView dailyRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardTitle == null) {
        break missingId;
      }

      id = R.id.progress_combo;
      ProgressBar progressCombo = ViewBindings.findChildViewById(rootView, id);
      if (progressCombo == null) {
        break missingId;
      }

      id = R.id.progress_item_1;
      // Found as a plain View, because it is needed only as the root to pass to
      // ComboProgressItemBinding.bind.
      View progressItem1 = ViewBindings.findChildViewById(rootView, id);
      if (progressItem1 == null) {
        break missingId;
      }
      // Runs only when progress_item_1 was found. Any exception the nested bind throws is not
      // caught here and leaves this method directly.
      ComboProgressItemBinding binding_progressItem1 = ComboProgressItemBinding.bind(progressItem1);

      id = R.id.progress_item_2;
      View progressItem2 = ViewBindings.findChildViewById(rootView, id);
      if (progressItem2 == null) {
        break missingId;
      }
      ComboProgressItemBinding binding_progressItem2 = ComboProgressItemBinding.bind(progressItem2);

      id = R.id.progress_item_3;
      View progressItem3 = ViewBindings.findChildViewById(rootView, id);
      if (progressItem3 == null) {
        break missingId;
      }
      ComboProgressItemBinding binding_progressItem3 = ComboProgressItemBinding.bind(progressItem3);

      // If any lookup from here on fails, the three nested bindings already built are discarded,
      // along with everything else found so far.
      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_2;
      TextView tvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_3;
      TextView tvDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; another root type
      // throws ClassCastException here.
      return new ModalMainDailyRewardBinding((ConstraintLayout) rootView, btnClaimReward, btnClose,
          btnViewMore, comboRewardTitle, dailyRewardDialog, dailyRewardTitle, progressCombo,
          binding_progressItem1, binding_progressItem2, binding_progressItem3, rvReward, scrollView,
          tvDetail, tvDetail2, tvDetail3);
    }
    // id names the view whose lookup returned null. With progress_item_2 absent, for example, the
    // message names progress_item_2 and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
