/*
 * Gives typed access to the frame_select_dialog_fragment layout by holding its ConstraintLayout
 * root and seven child views in final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and calls the private constructor only when all seven are
 * found. If any child is absent, bind throws with the resource name of the first missing id.
 * Nothing is reassigned after construction, so one instance always refers to the single view tree
 * it was built from.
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
import lorleno.ui_components.view.AvatarWithFrameView;

public final class FrameSelectDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final AvatarWithFrameView ivAvatar;

  /**
   * Held as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View layoutDialog;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFrameName;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so bind is the only caller, which ensures every field came from the same rootView.
   */
  private FrameSelectDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSelect,
      @NonNull AvatarWithFrameView ivAvatar, @NonNull View layoutDialog,
      @NonNull TextView tvDetail, @NonNull TextView tvFrameName, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.ivAvatar = ivAvatar;
    this.layoutDialog = layoutDialog;
    this.tvDetail = tvDetail;
    this.tvFrameName = tvFrameName;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, cast to ConstraintLayout, so it is the top
    // of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FrameSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no container to build params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, while a non-null parent still supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.frame_select_dialog_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSelectDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.iv_avatar;
      AvatarWithFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      View layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_frame_name;
      TextView tvFrameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameName == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new FrameSelectDialogFragmentBinding((ConstraintLayout) rootView, btnClose, btnSelect,
          ivAvatar, layoutDialog, tvDetail, tvFrameName, tvTimer);
    }
    // Converts the numeric id into its resource name, for example one ending in id/tv_timer when
    // only the timer view is absent, so the exception names the layout entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
