/*
 * Wraps an inflated alert popup layout, exposing its ConstraintLayout root, a top view, icon,
 * title, message, two divider lines, and an action layout with negative and positive buttons. Both
 * inflate overloads end in bind, which looks up nine children by id under the root in a fixed
 * order. bind also takes the root itself as the popup layout and passes everything to the
 * constructor. Any missing child stops the binding with a NullPointerException naming the first
 * absent id, so a holder is returned only when every view is present.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class DialogAlertPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogAlertActionDividerLine;

  @NonNull
  public final ConstraintLayout dialogAlertActionLayout;

  @NonNull
  public final Button dialogAlertActionNegativeButton;

  @NonNull
  public final Button dialogAlertActionPositiveButton;

  @NonNull
  public final View dialogAlertDividerLine;

  @NonNull
  public final ImageView dialogAlertIcon;

  @NonNull
  public final TextView dialogAlertMessage;

  /**
   * This refers to the root, the same object as rootView, because bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout dialogAlertPopupLayout;

  @NonNull
  public final TextView dialogAlertTitle;

  @NonNull
  public final View dialogAlertTopView;

  /**
   * bind must pass the views in this parameter order. Same-typed pairs, such as the two Buttons or
   * the three plain Views, would still compile if swapped, so order mistakes are not caught.
   */
  private DialogAlertPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View dialogAlertActionDividerLine, @NonNull ConstraintLayout dialogAlertActionLayout, @NonNull Button dialogAlertActionNegativeButton, @NonNull Button dialogAlertActionPositiveButton, @NonNull View dialogAlertDividerLine, @NonNull ImageView dialogAlertIcon, @NonNull TextView dialogAlertMessage, @NonNull ConstraintLayout dialogAlertPopupLayout, @NonNull TextView dialogAlertTitle, @NonNull View dialogAlertTopView) {
    this.rootView = rootView;
    this.dialogAlertActionDividerLine = dialogAlertActionDividerLine;
    this.dialogAlertActionLayout = dialogAlertActionLayout;
    this.dialogAlertActionNegativeButton = dialogAlertActionNegativeButton;
    this.dialogAlertActionPositiveButton = dialogAlertActionPositiveButton;
    this.dialogAlertDividerLine = dialogAlertDividerLine;
    this.dialogAlertIcon = dialogAlertIcon;
    this.dialogAlertMessage = dialogAlertMessage;
    this.dialogAlertPopupLayout = dialogAlertPopupLayout;
    this.dialogAlertTitle = dialogAlertTitle;
    this.dialogAlertTopView = dialogAlertTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout params. The root is attached only through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. For
    // example, if dialog_alert_icon is missing, the message names it even when later ids such as
    // dialog_alert_title are also absent.
    missingId: {
      id = R.id.dialog_alert_action_divider_line;
      View dialogAlertActionDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertActionDividerLine == null) {
        break missingId;
      }

      id = R.id.dialog_alert_action_layout;
      ConstraintLayout dialogAlertActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertActionLayout == null) {
        break missingId;
      }

      id = R.id.dialog_alert_action_negative_button;
      // The found view is cast to the declared Button type on assignment, so a view with this id
      // of another class fails with ClassCastException.
      Button dialogAlertActionNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertActionNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_alert_action_positive_button;
      Button dialogAlertActionPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertActionPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_alert_divider_line;
      View dialogAlertDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertDividerLine == null) {
        break missingId;
      }

      id = R.id.dialog_alert_icon;
      ImageView dialogAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertIcon == null) {
        break missingId;
      }

      id = R.id.dialog_alert_message;
      TextView dialogAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertMessage == null) {
        break missingId;
      }

      // This cast comes after the first seven lookups, so a missing earlier child is reported
      // before a root of the wrong type.
      ConstraintLayout dialogAlertPopupLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_alert_title;
      TextView dialogAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTitle == null) {
        break missingId;
      }

      id = R.id.dialog_alert_top_view;
      View dialogAlertTopView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTopView == null) {
        break missingId;
      }

      return new DialogAlertPopupBinding((ConstraintLayout) rootView,
          dialogAlertActionDividerLine, dialogAlertActionLayout, dialogAlertActionNegativeButton,
          dialogAlertActionPositiveButton, dialogAlertDividerLine, dialogAlertIcon,
          dialogAlertMessage, dialogAlertPopupLayout, dialogAlertTitle, dialogAlertTopView);
    }
    // This line is reached only by a break from the block above. getResourceName turns the last
    // tried id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
