/*
 * Binds dialog_popup_message: a ConstraintLayout root holding a frame, an image and a close
 * button. bind checks the three child ids in order, then takes the root itself as
 * dialogPopupMessagePopupLayout, so getRoot and that field return the same view. The binding is
 * constructed only after every lookup succeeds; a missing view throws with its resource name.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class DialogPopupMessageBinding implements ViewBinding {
  /**
   * Same object as dialogPopupMessagePopupLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogPopupMessageCloseBtn;

  @NonNull
  public final ConstraintLayout dialogPopupMessageFrame;

  @NonNull
  public final ImageView dialogPopupMessageImage;

  /**
   * The root itself, obtained by casting rather than by looking up an id.
   */
  @NonNull
  public final ConstraintLayout dialogPopupMessagePopupLayout;

  private DialogPopupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogPopupMessageCloseBtn,
      @NonNull ConstraintLayout dialogPopupMessageFrame,
      @NonNull ImageView dialogPopupMessageImage,
      @NonNull ConstraintLayout dialogPopupMessagePopupLayout) {
    this.rootView = rootView;
    this.dialogPopupMessageCloseBtn = dialogPopupMessageCloseBtn;
    this.dialogPopupMessageFrame = dialogPopupMessageFrame;
    this.dialogPopupMessageImage = dialogPopupMessageImage;
    this.dialogPopupMessagePopupLayout = dialogPopupMessagePopupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the next step so the root itself
    // is returned.
    View root = inflater.inflate(R.layout.dialog_popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupMessageBinding bind(@NonNull View rootView) {
    // Each break follows an assignment to id, which is what lets the error path below read it.
    int id;
    missingId: {
      // Lookup order is close button, frame, image; with several missing, only the earliest is
      // reported.
      id = R.id.dialog_popup_message_close_btn;
      ImageView dialogPopupMessageCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPopupMessageCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_popup_message_frame;
      ConstraintLayout dialogPopupMessageFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPopupMessageFrame == null) {
        break missingId;
      }

      id = R.id.dialog_popup_message_image;
      ImageView dialogPopupMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPopupMessageImage == null) {
        break missingId;
      }

      // The cast runs after the child lookups, so a missing child is reported before a
      // non-ConstraintLayout root would throw ClassCastException.
      ConstraintLayout dialogPopupMessagePopupLayout = (ConstraintLayout) rootView;

      return new DialogPopupMessageBinding((ConstraintLayout) rootView, dialogPopupMessageCloseBtn,
          dialogPopupMessageFrame, dialogPopupMessageImage, dialogPopupMessagePopupLayout);
    }
    // Converts the numeric id into its full resource name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
