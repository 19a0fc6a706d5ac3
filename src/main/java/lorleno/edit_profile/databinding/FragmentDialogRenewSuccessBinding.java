/*
 * Binds the fragment_dialog_renew_success layout to typed fields, with the same five view ids and
 * types as the not-enough-coin dialog binding but its own layout resource. bind is the single path
 * to the private constructor: it looks up each id, leaves on the first null, and reports that id
 * by resource name.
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

public final class FragmentDialogRenewSuccessBinding implements ViewBinding {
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

  private FragmentDialogRenewSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDialogRenewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRenewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; adding the root to it is done separately below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_renew_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRenewSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_close, btn_select, iv_frame, layout_bg, tv_detail; the first null leaves the
    // block with id naming that view.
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

      // Constructed only once every lookup has returned a view; the root cast requires a
      // ConstraintLayout.
      return new FragmentDialogRenewSuccessBinding((ConstraintLayout) rootView, btnClose, btnSelect,
          ivFrame, layoutBg, tvDetail);
    }
    // Turns the stored id into its full resource name for the message, for example the name of
    // tv_detail when it is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
