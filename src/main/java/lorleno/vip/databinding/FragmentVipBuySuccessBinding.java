/*
 * Binds the fragment_vip_buy_success layout: the root ConstraintLayout plus eight children,
 * including a close TextView, an AvatarView, a tier ImageView with a LinearLayout, and several
 * TextViews. Inflation goes through inflate, which always builds the tree detached and then calls
 * bind. bind resolves each id in order and either returns a fully populated instance or throws
 * naming the first id it could not find.
 */
package lorleno.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.view.AvatarView;
import lorleno.vip.R;

public final class FragmentVipBuySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final LinearLayout layoutTier;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTier;

  private FragmentVipBuySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull AvatarView ivAvatar, @NonNull ImageView ivTier, @NonNull LinearLayout layoutTier,
      @NonNull TextView textView, @NonNull TextView tvDetail, @NonNull TextView tvDuration,
      @NonNull TextView tvTier) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivAvatar = ivAvatar;
    this.ivTier = ivTier;
    this.layoutTier = layoutTier;
    this.textView = textView;
    this.tvDetail = tvDetail;
    this.tvDuration = tvDuration;
    this.tvTier = tvTier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the root is added at most once, by the addView
    // below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_vip_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBuySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, and a failed lookup breaks out of the labelled block
    // with id still set to that view. For example, if layout_tier is absent the checks stop there,
    // and textView, tv_detail, tv_duration and tv_tier are never looked up.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.layout_tier;
      LinearLayout layoutTier = ViewBindings.findChildViewById(rootView, id);
      if (layoutTier == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_tier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException for a different root type.
      return new FragmentVipBuySuccessBinding((ConstraintLayout) rootView, btnClose, ivAvatar,
          ivTier, layoutTier, textView, tvDetail, tvDuration, tvTier);
    }
    // Converts the failing id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
