/*
 * Holds typed references to the views of the item_bottom_menu layout: a text view and a top line
 * frame under a ConstraintLayout root. Both inflate overloads load the layout and pass its root to
 * bind, which looks up each child by ID and builds the holder only when all are found. A missing
 * child ends in a NullPointerException naming its resource, so a layout edit that drops an ID
 * fails at bind time.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class ItemBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBottomMenuText;

  @NonNull
  public final FrameLayout itemBottomMenuTopLine;

  private ItemBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBottomMenuText, @NonNull FrameLayout itemBottomMenuTopLine) {
    this.rootView = rootView;
    this.itemBottomMenuText = itemBottomMenuText;
    this.itemBottomMenuTopLine = itemBottomMenuTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root without adding it. The add is done here only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found.
    missingId: {
      id = R.id.item_bottom_menu_text;
      TextView itemBottomMenuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBottomMenuText == null) {
        break missingId;
      }

      id = R.id.item_bottom_menu_top_line;
      FrameLayout itemBottomMenuTopLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemBottomMenuTopLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemBottomMenuBinding((ConstraintLayout) rootView, itemBottomMenuText,
          itemBottomMenuTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
