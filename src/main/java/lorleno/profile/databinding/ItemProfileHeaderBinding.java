/*
 * Binds the item_profile_header layout, a FrameLayout root holding one header TextView. Both
 * inflate overloads lead into bind, which finds the TextView below the root. If the TextView is
 * absent, bind fails with the resource name of its ID instead of returning a binding with a null
 * field.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;

public final class ItemProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemHeaderText;

  private ItemProfileHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemHeaderText) {
    this.rootView = rootView;
    this.tvItemHeaderText = tvItemHeaderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below rootView, so the header text must be a descendant of the
      // FrameLayout rather than the root itself.
      id = R.id.tvItemHeaderText;
      TextView tvItemHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHeaderText == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a FrameLayout; any other root type
      // throws ClassCastException here.
      return new ItemProfileHeaderBinding((FrameLayout) rootView, tvItemHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
