/*
 * Binds the item_single_menu layout, a ConstraintLayout root holding one text view, to a typed
 * field. Both inflate overloads load the layout and call bind on the root. bind finds the text
 * view by ID and returns the holder. If the text view is missing, it throws a NullPointerException
 * with the ID's resource name.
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

public final class ItemSingleMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMenuText;

  private ItemSingleMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMenuText) {
    this.rootView = rootView;
    this.itemMenuText = itemMenuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; adding it to parent happens below when
    // asked.
    View root = inflater.inflate(R.layout.item_single_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, with id still naming item_menu_text.
    missingId: {
      id = R.id.item_menu_text;
      TextView itemMenuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMenuText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemSingleMenuBinding((ConstraintLayout) rootView, itemMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
