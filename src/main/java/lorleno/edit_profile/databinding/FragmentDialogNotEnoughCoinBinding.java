/*
 * Binds the fragment_dialog_not_enough_coin layout (a close button, a select label, a frame image,
 * a background layout and a detail text) to typed fields under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind, which checks the five ids in order and throws naming the
 * first one absent, so fields are never null on a returned binding.
 */
package lorleno.edit_profile.databinding;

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

import lorleno.edit_profile.R;

public final class FragmentDialogNotEnoughCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvDetail;

  private FragmentDialogNotEnoughCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSelect, @NonNull ImageView ivFrame,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.ivFrame = ivFrame;
    this.layoutBg = layoutBg;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotEnoughCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotEnoughCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here; with attachToParent true, the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_not_enough_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotEnoughCoinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled break carries the failing id out of the block; with iv_frame and layout_bg both
    // absent, the message names iv_frame, since it is checked earlier.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is some other class.
      return new FragmentDialogNotEnoughCoinBinding((ConstraintLayout) rootView, btnClose,
          btnSelect, ivFrame, layoutBg, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
