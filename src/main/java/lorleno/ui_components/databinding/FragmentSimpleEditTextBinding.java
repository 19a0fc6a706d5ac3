/*
 * Binds fragment_simple_edit_text to its single edit text view. inflate builds the tree and passes
 * its root to bind, which requires that one child id and throws otherwise. The resulting binding
 * exposes the edit text and the root, and holds nothing else.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;
import lorleno.ui_components.view.LorleNoEditText;

/**
 * Typed references for fragment_simple_edit_text: the ConstraintLayout root and its single
 * LorleNoEditText.
 */
public final class FragmentSimpleEditTextBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LorleNoEditText fragmentSimpleEditText;

  private FragmentSimpleEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LorleNoEditText fragmentSimpleEditText) {
    this.rootView = rootView;
    this.fragmentSimpleEditText = fragmentSimpleEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build the root's layout params; attaching happens
    // separately so the root itself is returned.
    View root = inflater.inflate(R.layout.fragment_simple_edit_text, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding a LorleNoEditText with this id. A view of
   * another class under that id throws ClassCastException.
   */
  @NonNull
  public static FragmentSimpleEditTextBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.fragment_simple_edit_text;
      LorleNoEditText fragmentSimpleEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSimpleEditText == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported ahead of a
      // wrong root class.
      return new FragmentSimpleEditTextBinding((ConstraintLayout) rootView,
          fragmentSimpleEditText);
    }
    // The only break follows the fragment_simple_edit_text lookup, so the message can name only
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
