/*
 * Holds typed references to the views of the item_center_menu layout: a text view and a top line
 * frame under a ConstraintLayout root. Either inflate overload loads the layout and hands its root
 * to bind. bind finds each child by ID in a fixed order and returns a new holder only when both
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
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

public final class ItemCenterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCenterMenuText;

  @NonNull
  public final FrameLayout itemCenterMenuTopLine;

  private ItemCenterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCenterMenuText, @NonNull FrameLayout itemCenterMenuTopLine) {
    this.rootView = rootView;
    this.itemCenterMenuText = itemCenterMenuText;
    this.itemCenterMenuTopLine = itemCenterMenuTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params apply, but attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterMenuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the code after it runs only for a missing
    // view.
    missingId: {
      id = R.id.item_center_menu_text;
      TextView itemCenterMenuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCenterMenuText == null) {
        break missingId;
      }

      id = R.id.item_center_menu_top_line;
      FrameLayout itemCenterMenuTopLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemCenterMenuTopLine == null) {
        break missingId;
      }

      return new ItemCenterMenuBinding((ConstraintLayout) rootView, itemCenterMenuText,
          itemCenterMenuTopLine);
    }
    // id holds the last ID tried, which is the one that was not found, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
