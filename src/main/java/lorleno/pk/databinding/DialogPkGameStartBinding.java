/*
 * Binds the dialog_pk_game_start layout: a ConstraintLayout root holding a badge image, an inner
 * frame and a text view. inflate builds the tree and passes it to bind. bind checks the three
 * child ids in order, uses the root itself as the popup layout, and throws a NullPointerException
 * naming the first id it could not find.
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

public final class DialogPkGameStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogPkStartBadge;

  @NonNull
  public final ConstraintLayout dialogPkStartFrame;

  /**
   * Always the same object as rootView, since bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout dialogPkStartPopupLayout;

  @NonNull
  public final TextView dialogPkStartText;

  private DialogPkGameStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogPkStartBadge, @NonNull ConstraintLayout dialogPkStartFrame,
      @NonNull ConstraintLayout dialogPkStartPopupLayout, @NonNull TextView dialogPkStartText) {
    this.rootView = rootView;
    this.dialogPkStartBadge = dialogPkStartBadge;
    this.dialogPkStartFrame = dialogPkStartFrame;
    this.dialogPkStartPopupLayout = dialogPkStartPopupLayout;
    this.dialogPkStartText = dialogPkStartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here; parent only supplies layout parameters, and the root is
    // attached manually if asked. A null parent with attachToParent set to true fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.dialog_pk_game_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkGameStartBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null exits the block, leaving id on the failed id. Missing
    // both the badge and the text reports only dialog_pk_start_badge.
    missingId: {
      id = R.id.dialog_pk_start_badge;
      ImageView dialogPkStartBadge = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkStartBadge == null) {
        break missingId;
      }

      id = R.id.dialog_pk_start_frame;
      ConstraintLayout dialogPkStartFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkStartFrame == null) {
        break missingId;
      }

      // Taken from the root, because findChildViewById does not match the root view itself. This
      // cast runs before the text lookup, so a root of another type throws ClassCastException
      // first.
      ConstraintLayout dialogPkStartPopupLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_pk_start_text;
      TextView dialogPkStartText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkStartText == null) {
        break missingId;
      }

      return new DialogPkGameStartBinding((ConstraintLayout) rootView, dialogPkStartBadge,
          dialogPkStartFrame, dialogPkStartPopupLayout, dialogPkStartText);
    }
    // Only reached through a break; turns the failed id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
