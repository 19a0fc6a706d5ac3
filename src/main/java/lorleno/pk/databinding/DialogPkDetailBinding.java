/*
 * Binds the dialog_pk_detail layout: the root ConstraintLayout plus typed references to its text
 * labels, icon and inner frames. The inflate overloads create the tree and hand it to bind, which
 * resolves each child id in order and builds the instance once all are present. The popup layout
 * field is the root itself rather than a looked-up child, so it and rootView always refer to the
 * same object. A missing child throws a NullPointerException naming the resource, so the public
 * fields are never null.
 */
package lorleno.pk.databinding;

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

import lorleno.pk.R;

public final class DialogPkDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores it as dialogPkDetailPopupLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPkDetailClose;

  @NonNull
  public final TextView dialogPkDetailDate;

  @NonNull
  public final TextView dialogPkDetailDateLabel;

  @NonNull
  public final ConstraintLayout dialogPkDetailFrame;

  @NonNull
  public final ImageView dialogPkDetailIcon;

  @NonNull
  public final TextView dialogPkDetailMessage;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout dialogPkDetailPopupLayout;

  @NonNull
  public final TextView dialogPkDetailTime;

  @NonNull
  public final TextView dialogPkDetailTimeLabel;

  @NonNull
  public final TextView dialogPkDetailTitle;

  @NonNull
  public final ConstraintLayout dialogPkDetailTopFrame;

  @NonNull
  public final TextView dialogPkDetailUsers;

  @NonNull
  public final TextView dialogPkDetailUsersLabel;

  /**
   * Private, so only bind creates instances, and it passes only views it has confirmed are
   * non-null.
   */
  private DialogPkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPkDetailClose, @NonNull TextView dialogPkDetailDate,
      @NonNull TextView dialogPkDetailDateLabel, @NonNull ConstraintLayout dialogPkDetailFrame,
      @NonNull ImageView dialogPkDetailIcon, @NonNull TextView dialogPkDetailMessage,
      @NonNull ConstraintLayout dialogPkDetailPopupLayout, @NonNull TextView dialogPkDetailTime,
      @NonNull TextView dialogPkDetailTimeLabel, @NonNull TextView dialogPkDetailTitle,
      @NonNull ConstraintLayout dialogPkDetailTopFrame, @NonNull TextView dialogPkDetailUsers,
      @NonNull TextView dialogPkDetailUsersLabel) {
    this.rootView = rootView;
    this.dialogPkDetailClose = dialogPkDetailClose;
    this.dialogPkDetailDate = dialogPkDetailDate;
    this.dialogPkDetailDateLabel = dialogPkDetailDateLabel;
    this.dialogPkDetailFrame = dialogPkDetailFrame;
    this.dialogPkDetailIcon = dialogPkDetailIcon;
    this.dialogPkDetailMessage = dialogPkDetailMessage;
    this.dialogPkDetailPopupLayout = dialogPkDetailPopupLayout;
    this.dialogPkDetailTime = dialogPkDetailTime;
    this.dialogPkDetailTimeLabel = dialogPkDetailTimeLabel;
    this.dialogPkDetailTitle = dialogPkDetailTitle;
    this.dialogPkDetailTopFrame = dialogPkDetailTopFrame;
    this.dialogPkDetailUsers = dialogPkDetailUsers;
    this.dialogPkDetailUsersLabel = dialogPkDetailUsersLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only provides layout parameters and
    // attaching happens by hand below. attachToParent set to true with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // Children are checked in this order, and the first missing one ends the block. For example,
    // if close and date are found but date_label is not, the exception names
    // dialog_pk_detail_date_label, and frame, icon and the rest are never searched.
    missingId: {
      id = R.id.dialog_pk_detail_close;
      TextView dialogPkDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailClose == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_date;
      TextView dialogPkDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailDate == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_date_label;
      TextView dialogPkDetailDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailDateLabel == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_frame;
      ConstraintLayout dialogPkDetailFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailFrame == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_icon;
      ImageView dialogPkDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailIcon == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_message;
      TextView dialogPkDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailMessage == null) {
        break missingId;
      }

      // Not looked up, because this view is the root itself and findChildViewById checks only the
      // root's descendants. id is not reassigned here. The cast runs before the time, title and
      // users lookups, so a root of another type throws ClassCastException before any later
      // missing child can be reported.
      ConstraintLayout dialogPkDetailPopupLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_pk_detail_time;
      TextView dialogPkDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailTime == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_time_label;
      TextView dialogPkDetailTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailTimeLabel == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_title;
      TextView dialogPkDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailTitle == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_top_frame;
      ConstraintLayout dialogPkDetailTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailTopFrame == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_users;
      TextView dialogPkDetailUsers = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailUsers == null) {
        break missingId;
      }

      id = R.id.dialog_pk_detail_users_label;
      TextView dialogPkDetailUsersLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDetailUsersLabel == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the popup layout.
      return new DialogPkDetailBinding((ConstraintLayout) rootView, dialogPkDetailClose,
          dialogPkDetailDate, dialogPkDetailDateLabel, dialogPkDetailFrame, dialogPkDetailIcon,
          dialogPkDetailMessage, dialogPkDetailPopupLayout, dialogPkDetailTime,
          dialogPkDetailTimeLabel, dialogPkDetailTitle, dialogPkDetailTopFrame, dialogPkDetailUsers,
          dialogPkDetailUsersLabel);
    }
    // Only reached through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
