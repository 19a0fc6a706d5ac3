/*
 * Binds the item_top_menu layout, a ConstraintLayout root holding one text view, to a typed field.
 * The inflate overloads load the layout and give the root to bind. bind looks up the text view by
 * ID and builds the holder. If the text view is absent, it throws a NullPointerException naming
 * the missing resource.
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

public final class ItemTopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTopMenuText;

  private ItemTopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTopMenuText) {
    this.rootView = rootView;
    this.itemTopMenuText = itemTopMenuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id names the view that was not found.
    missingId: {
      id = R.id.item_top_menu_text;
      TextView itemTopMenuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTopMenuText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ItemTopMenuBinding((ConstraintLayout) rootView, itemTopMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
