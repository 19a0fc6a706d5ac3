/*
 * Gives typed access to the edit-live-title dialog layout: a ConstraintLayout root containing
 * TextViews, an ImageView, an EditText, a Guideline and two nested ConstraintLayouts. inflate
 * builds the tree from R.layout.dialog_fragment_edit_live_title and gives it to bind. bind finds
 * nine views in order and throws naming the first absent one. Otherwise the private constructor
 * stores them, so every field of a returned object is non-null.
 */
package lorleno.live_room.databinding;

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

import lorleno.live_room.R;

public final class DialogFragmentEditLiveTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSave;

  /**
   * A ConstraintLayout found below the root. It is distinct from rootView because the lookup in
   * bind never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout edtFrame;

  @NonNull
  public final EditText edtTitle;

  /**
   * Guideline is a view in ConstraintLayout's tree, which is why the same child lookup in bind can
   * fetch it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Also found by lookup under the root, so it is a descendant of rootView and never the same
   * object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentEditLiveTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogFragmentEditLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent converts the root's layout_ attributes into params for it without attaching.
    // addView follows only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditLiveTitleBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break skips the return below and leaves id on that view. If edt_title
    // is absent, for example, the lookups from guideline onward never run and the message names
    // edt_title.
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

      // The root cast to ConstraintLayout comes last, so a different root class fails only after
      // all nine children were found.
      return new DialogFragmentEditLiveTitleBinding((ConstraintLayout) rootView, btnCancel, btnClear,
          btnSave, edtFrame, edtTitle, guideline, mainLayout, tvRemaining, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
