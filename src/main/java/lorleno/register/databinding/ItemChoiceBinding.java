/*
 * Binds the item_choice layout: two text views plus the root frame itself. inflate creates the
 * tree and passes its root to bind. bind looks up the two texts by id and throws on the first one
 * missing. It takes the frame directly from the root, so a binding's itemQuestionFrame and getRoot
 * return the same object.
 */
package lorleno.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.register.R;

public final class ItemChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemQuestionCheckText;

  /**
   * Not a child: bind sets this to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemQuestionFrame;

  @NonNull
  public final TextView itemQuestionText;

  private ItemChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemQuestionCheckText, @NonNull ConstraintLayout itemQuestionFrame,
      @NonNull TextView itemQuestionText) {
    this.rootView = rootView;
    this.itemQuestionCheckText = itemQuestionCheckText;
    this.itemQuestionFrame = itemQuestionFrame;
    this.itemQuestionText = itemQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_question_check_text;
      TextView itemQuestionCheckText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionCheckText == null) {
        break missingId;
      }

      // No lookup is needed because the frame is the root itself, so this step can never break
      // out. It can only fail through the cast if the root is not a ConstraintLayout.
      ConstraintLayout itemQuestionFrame = (ConstraintLayout) rootView;

      // id is reassigned here, so a missing text view is still reported by its own name.
      id = R.id.item_question_text;
      TextView itemQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionText == null) {
        break missingId;
      }

      // rootView and itemQuestionFrame are passed as the same object cast twice.
      return new ItemChoiceBinding((ConstraintLayout) rootView, itemQuestionCheckText,
          itemQuestionFrame, itemQuestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
