/*
 * Binds the fragment_daily_reward layout, whose root is a LinearLayout, to typed fields: a claim
 * TextView, three ImageViews, a ProgressBar, two RecyclerViews, a SwipeRefreshLayout, six
 * TextViews and three nested ComboProgressItemBinding holders. Both inflate overloads create the
 * tree and pass its root to bind. bind looks up each child in a fixed order. For each of the three
 * progress items, it finds the included view and immediately binds it with
 * ComboProgressItemBinding.bind. Any missing view ends binding with an exception, so a returned
 * instance always has every field set.
 */
package lorleno.daily_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.daily_login.R;

public final class FragmentDailyRewardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the other bindings shown, because bind casts this layout's root
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClaimReward;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ProgressBar progressCombo;

  /**
   * This field holds a nested binding rather than a view. Its getRoot is the view found under
   * progress_item_1, and its fields are that view's children.
   */
  @NonNull
  public final ComboProgressItemBinding progressItem1;

  @NonNull
  public final ComboProgressItemBinding progressItem2;

  @NonNull
  public final ComboProgressItemBinding progressItem3;

  @NonNull
  public final RecyclerView rcComboReward;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Found as a descendant of the root, not as the root itself; getRoot still returns the
   * LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshDaily;

  @NonNull
  public final TextView tvComboDetail;

  @NonNull
  public final TextView tvComboDetail2;

  @NonNull
  public final TextView tvComboDetail3;

  @NonNull
  public final TextView tvComboRewardTitle;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so instances come only from bind, which passes every argument after its null checks.
   */
  private FragmentDailyRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClaimReward, @NonNull ImageView btnInfo, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTopBg, @NonNull ProgressBar progressCombo,
      @NonNull ComboProgressItemBinding progressItem1,
      @NonNull ComboProgressItemBinding progressItem2,
      @NonNull ComboProgressItemBinding progressItem3, @NonNull RecyclerView rcComboReward,
      @NonNull RecyclerView rvReward, @NonNull SwipeRefreshLayout swipeRefreshDaily,
      @NonNull TextView tvComboDetail, @NonNull TextView tvComboDetail2,
      @NonNull TextView tvComboDetail3, @NonNull TextView tvComboRewardTitle,
      @NonNull TextView tvComboTitle, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.btnClaimReward = btnClaimReward;
    this.btnInfo = btnInfo;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.progressCombo = progressCombo;
    this.progressItem1 = progressItem1;
    this.progressItem2 = progressItem2;
    this.progressItem3 = progressItem3;
    this.rcComboReward = rcComboReward;
    this.rvReward = rvReward;
    this.swipeRefreshDaily = swipeRefreshDaily;
    this.tvComboDetail = tvComboDetail;
    this.tvComboDetail2 = tvComboDetail2;
    this.tvComboDetail3 = tvComboDetail3;
    this.tvComboRewardTitle = tvComboRewardTitle;
    this.tvComboTitle = tvComboTitle;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it lacks container layout parameters until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; with attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_daily_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, from btn_claim_reward through the three progress items to
    // tv_month. Binding stops at the first missing view, so later views are never checked.
    missingId: {
      id = R.id.btn_claim_reward;
      TextView btnClaimReward = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimReward == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.progress_combo;
      ProgressBar progressCombo = ViewBindings.findChildViewById(rootView, id);
      if (progressCombo == null) {
        break missingId;
      }

      id = R.id.progress_item_1;
      // Fetched as a plain View because its typed children are resolved by the nested binding
      // below, not here.
      View progressItem1 = ViewBindings.findChildViewById(rootView, id);
      if (progressItem1 == null) {
        break missingId;
      }
      // The nested binding is created immediately, so a missing child inside this item throws from
      // ComboProgressItemBinding.bind with that inner id, for instance iv_check, before later
      // outer lookups such as rc_combo_reward run. The nested bind also requires this view to be a
      // ConstraintLayout.
      ComboProgressItemBinding binding_progressItem1 = ComboProgressItemBinding.bind(progressItem1);

      id = R.id.progress_item_2;
      View progressItem2 = ViewBindings.findChildViewById(rootView, id);
      if (progressItem2 == null) {
        break missingId;
      }
      // The second item goes through the same nested bind; a failure here reports an id from
      // combo_progress_item, not progress_item_2.
      ComboProgressItemBinding binding_progressItem2 = ComboProgressItemBinding.bind(progressItem2);

      id = R.id.progress_item_3;
      View progressItem3 = ViewBindings.findChildViewById(rootView, id);
      if (progressItem3 == null) {
        break missingId;
      }
      // The third item is handled like the first two, and it is bound before any of the
      // RecyclerViews are looked up.
      ComboProgressItemBinding binding_progressItem3 = ComboProgressItemBinding.bind(progressItem3);

      id = R.id.rc_combo_reward;
      RecyclerView rcComboReward = ViewBindings.findChildViewById(rootView, id);
      if (rcComboReward == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_daily;
      // SwipeRefreshLayout is looked up like any other child, so it must sit below the
      // LinearLayout root.
      SwipeRefreshLayout swipeRefreshDaily = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshDaily == null) {
        break missingId;
      }

      id = R.id.tv_combo_detail;
      TextView tvComboDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvComboDetail == null) {
        break missingId;
      }

      id = R.id.tv_combo_detail_2;
      TextView tvComboDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComboDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_combo_detail_3;
      TextView tvComboDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvComboDetail3 == null) {
        break missingId;
      }

      id = R.id.tv_combo_reward_title;
      TextView tvComboRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentDailyRewardBinding((LinearLayout) rootView, btnClaimReward, btnInfo,
          ivTitle, ivTopBg, progressCombo, binding_progressItem1, binding_progressItem2,
          binding_progressItem3, rcComboReward, rvReward, swipeRefreshDaily, tvComboDetail,
          tvComboDetail2, tvComboDetail3, tvComboRewardTitle, tvComboTitle, tvMonth);
    }
    // For example, if every view up to rc_combo_reward exists but rv_reward is absent, id was last
    // set to R.id.rv_reward, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
