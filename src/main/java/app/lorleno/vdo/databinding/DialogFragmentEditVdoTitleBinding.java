/*
 * Binds the dialog_fragment_edit_vdo_title tree, whose root must be a ConstraintLayout, to nine
 * final view fields. The inflate methods build the tree and hand it to bind. bind checks each id
 * in a fixed order and either constructs the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

public final class DialogFragmentEditVdoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout edtFrame;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final Guideline guideline;

  /**
   * Looked up by id like the other fields, not taken from the root, so it is a separate reference
   * from getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentEditVdoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClear, @NonNull TextView btnSave,
      @NonNull ConstraintLayout edtFrame, @NonNull EditText edtTitle, @NonNull Guideline guideline,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvRemaining,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.edtFrame = edtFrame;
    this.edtTitle = edtTitle;
    this.guideline = guideline;
    this.mainLayout = mainLayout;
    this.tvRemaining = tvRemaining;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditVdoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent afterwards only when attachToParent is set, so
   * the returned binding's root is always the inflated layout. parent must not be null in that
   * case.
   */
  @NonNull
  public static DialogFragmentEditVdoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_edit_vdo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditVdoTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // btn_cancel is checked first and tv_title last, so if both btn_save and tv_title are missing
    // the exception names btn_save.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_frame;
      ConstraintLayout edtFrame = ViewBindings.findChildViewById(rootView, id);
      if (edtFrame == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the only place rootView is cast. A root of the wrong type passes all nine lookups
      // and fails here with ClassCastException.
      return new DialogFragmentEditVdoTitleBinding((ConstraintLayout) rootView, btnCancel, btnClear,
          btnSave, edtFrame, edtTitle, guideline, mainLayout, tvRemaining, tvTitle);
    }
    // The name comes from the layout's resources, so the message ends in something like
    // id/edt_title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
