/*
 * Binds the item_section_sub_title layout, a ConstraintLayout root holding one text view, to a
 * typed field. Either inflate overload loads the layout and passes the root to bind. bind finds
 * the text view by ID and wraps it with the root. If the text view is missing, it throws a
 * NullPointerException that names the ID.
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

public final class ItemSectionSubTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSectionSubTitle;

  private ItemSectionSubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSectionSubTitle) {
    this.rootView = rootView;
    this.itemSectionSubTitle = itemSectionSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the add below is the only place the root joins parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionSubTitleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error path.
    missingId: {
      id = R.id.item_section_sub_title;
      TextView itemSectionSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSectionSubTitle == null) {
        break missingId;
      }

      return new ItemSectionSubTitleBinding((ConstraintLayout) rootView, itemSectionSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
