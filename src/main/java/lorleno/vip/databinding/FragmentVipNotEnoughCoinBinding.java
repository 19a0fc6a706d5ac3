/*
 * Binds the fragment_vip_not_enough_coin layout to a buy-coin TextView, a close ImageView, a
 * nested ConstraintLayout, a coin ImageView and a coin TextView. The root is exposed both via
 * getRoot() and as layoutBg. inflate builds the tree detached and hands it to bind. bind checks
 * each child in order and either returns the populated instance or throws naming the first id not
 * found.
 */
package lorleno.vip.databinding;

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

import lorleno.vip.R;

public final class FragmentVipNotEnoughCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyCoin;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout comboRewardDialog;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Holds the root view itself, not a separate child; bind sets it from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvCoin;

  private FragmentVipNotEnoughCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuyCoin, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout comboRewardDialog, @NonNull ImageView ivCoin,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.btnBuyCoin = btnBuyCoin;
    this.btnClose = btnClose;
    this.comboRewardDialog = comboRewardDialog;
    this.ivCoin = ivCoin;
    this.layoutBg = layoutBg;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipNotEnoughCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipNotEnoughCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true the view is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_vip_not_enough_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipNotEnoughCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_coin is absent, the block is left with id equal to iv_coin and tv_coin is never looked
    // up.
    missingId: {
      id = R.id.btn_buy_coin;
      TextView btnBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCoin == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.combo_reward_dialog;
      ConstraintLayout comboRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (comboRewardDialog == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      // Taken from rootView with no lookup, because the helper only searches children. This step
      // cannot fail and leaves id untouched, so the tv_coin check that follows still reports
      // correctly.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new FragmentVipNotEnoughCoinBinding((ConstraintLayout) rootView, btnBuyCoin, btnClose,
          comboRewardDialog, ivCoin, layoutBg, tvCoin);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
