/*
 * Wraps the fragment_dialog_need_more_vip layout in typed references to five of its child views.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each required child
 * by id and only then calls the private constructor, so each instance holds every field non-null.
 * Callers read the public fields and reach the tree through getRoot.
 */
package lorleno.live_join_call.databinding;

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

import lorleno.live_join_call.R;

public final class FragmentDialogNeedMoreVipBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * bind's null check.
   */
  private FragmentDialogNeedMoreVipBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDialogNeedMoreVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNeedMoreVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. That way root is the layout's own top
    // view rather than the parent, while a non-null parent still supplies layout params to it.
    View root = inflater.inflate(R.layout.fragment_dialog_need_more_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNeedMoreVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The generic lookup is cast to ImageView on assignment. A view with this id of another type
      // throws ClassCastException instead of breaking out.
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

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentDialogNeedMoreVipBinding((ConstraintLayout) rootView, btnClose, btnSelect,
          ivFrame, layoutBg, tvDetail);
    }
    // Gives a readable name such as lorleno.live_join_call:id/btn_close instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
