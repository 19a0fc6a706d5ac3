/*
 * Binds the level-tag layout, a ConstraintLayout root with a single TextView. inflate builds the
 * root and attaches it to a parent if asked, and bind finds the text view by ID.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class PillowLevelTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userLevelTagText;

  private PillowLevelTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userLevelTagText) {
    this.rootView = rootView;
    this.userLevelTagText = userLevelTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillowLevelTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillowLevelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is a separate addView, so the inflater only reads parent for layout params. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pillow_level_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillowLevelTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_level_tag_text;
      TextView userLevelTagText = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTagText == null) {
        break missingId;
      }

      // Casting rootView means bind accepts only a ConstraintLayout root. Any other view type
      // fails with ClassCastException after the text view has been found.
      return new PillowLevelTagBinding((ConstraintLayout) rootView, userLevelTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
