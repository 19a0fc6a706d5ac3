/*
 * Holds typed references to a popup dialog layout: an avatar with frame, a close image, a detail
 * text, a background image and a title. inflate creates the view tree and hands its root to bind.
 * bind resolves the five children by id and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package lorleno.home.databinding;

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

import lorleno.home.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class FragmentPopupNotiGuardianDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView avatarView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView ivPopupBg;

  @NonNull
  public final TextView tvTitle;

  private FragmentPopupNotiGuardianDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView avatarView, @NonNull ImageView btnClose,
      @NonNull TextView btnDetail, @NonNull ImageView ivPopupBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnClose = btnClose;
    this.btnDetail = btnDetail;
    this.ivPopupBg = ivPopupBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the returned root is detached and has no
   * parent layout params.
   */
  @NonNull
  public static FragmentPopupNotiGuardianDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the optional addView afterward requires a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentPopupNotiGuardianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popup_noti_guardian_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run avatar, close, detail, background, title. For example, with btn_detail absent the
   * block breaks while id is R.id.btn_detail, and iv_popup_bg and tv_title are never searched.
   */
  @NonNull
  public static FragmentPopupNotiGuardianDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_view;
      // findChildViewById is generic, so a view with this id but of a class other than
      // AvatarWithFrameView fails here with ClassCastException, not with a null result.
      AvatarWithFrameView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_popup_bg;
      ImageView ivPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all five children are
      // confirmed.
      return new FragmentPopupNotiGuardianDialogBinding((ConstraintLayout) rootView, avatarView,
          btnClose, btnDetail, ivPopupBg, tvTitle);
    }
    // The failure surfaces as NullPointerException, so callers that want to handle a missing view
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
