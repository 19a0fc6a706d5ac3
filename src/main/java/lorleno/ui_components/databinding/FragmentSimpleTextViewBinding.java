/*
 * Binds fragment_simple_text_view, a ConstraintLayout root with one TextView. inflate builds the
 * tree and hands the root to bind. bind either returns a binding holding both views or throws
 * NullPointerException naming the missing id.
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

public final class FragmentSimpleTextViewBinding implements ViewBinding {
  /**
   * Private; getRoot is the only access to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentSimpleTextView;

  private FragmentSimpleTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentSimpleTextView) {
    this.rootView = rootView;
    this.fragmentSimpleTextView = fragmentSimpleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent without attaching, so the returned view is the root.
    View root = inflater.inflate(R.layout.fragment_simple_text_view, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view of another class under this id throws ClassCastException during the lookup rather
      // than the NullPointerException below.
      id = R.id.fragment_simple_text_view;
      TextView fragmentSimpleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSimpleTextView == null) {
        break missingId;
      }

      // The root is cast here, after the child check.
      return new FragmentSimpleTextViewBinding((ConstraintLayout) rootView,
          fragmentSimpleTextView);
    }
    // Only fragment_simple_text_view can be missing, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
