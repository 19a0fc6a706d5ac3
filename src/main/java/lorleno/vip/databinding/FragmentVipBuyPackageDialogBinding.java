/*
 * Binds the fragment_vip_buy_package_dialog layout to ten typed child views plus its root
 * ConstraintLayout. Callers reach the back and buy controls, two AvatarView instances, their
 * container, a feature RecyclerView and four TextViews without repeated lookups. Both inflate
 * overloads inflate the layout detached and hand the result to bind, which is also the route for
 * an existing view tree. bind looks the views up in a fixed order and builds the instance only
 * when all ten are found; otherwise it throws with the name of the first absent id.
 */
package lorleno.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.view.AvatarView;
import lorleno.vip.R;

public final class FragmentVipBuyPackageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final AvatarView ivAvatar2;

  @NonNull
  public final LinearLayoutCompat layoutAvatar;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSpecial;

  /**
   * Private, so every instance comes from bind with all ten views already checked non-null. The
   * fields then never need null checks.
   */
  private FragmentVipBuyPackageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnBuy, @NonNull AvatarView ivAvatar,
      @NonNull AvatarView ivAvatar2, @NonNull LinearLayoutCompat layoutAvatar,
      @NonNull RecyclerView rvFeatures, @NonNull TextView tvCoin, @NonNull TextView tvDetail,
      @NonNull TextView tvDuration, @NonNull TextView tvSpecial) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.layoutAvatar = layoutAvatar;
    this.rvFeatures = rvFeatures;
    this.tvCoin = tvCoin;
    this.tvDetail = tvDetail;
    this.tvDuration = tvDuration;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBuyPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBuyPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true the root is added
    // here, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_vip_buy_package_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBuyPackageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in declaration order from btn_back to tv_special. If both iv_avatar and tv_coin
    // are absent, id still holds iv_avatar when the block is left, and only that one is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      AvatarView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      LinearLayoutCompat layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new FragmentVipBuyPackageDialogBinding((ConstraintLayout) rootView, btnBack, btnBuy,
          ivAvatar, ivAvatar2, layoutAvatar, rvFeatures, tvCoin, tvDetail, tvDuration, tvSpecial);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
