/*
 * Binds the item_section_title layout, a ConstraintLayout root holding one text view, to a typed
 * field. The inflate overloads load the layout and hand the root to bind. bind looks up the title
 * by ID and builds the holder. If the title is absent, it throws a NullPointerException that names
 * the resource.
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

public final class ItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSectionTitle;

  private ItemSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSectionTitle) {
    this.rootView = rootView;
    this.itemSectionTitle = itemSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the view is added to it below, and only on request.
    View root = inflater.inflate(R.layout.item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks out with id naming the missing view.
    missingId: {
      id = R.id.item_section_title;
      TextView itemSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSectionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root element.
      return new ItemSectionTitleBinding((ConstraintLayout) rootView, itemSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
