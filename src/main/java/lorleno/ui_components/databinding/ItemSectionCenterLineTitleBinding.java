/*
 * Binds the item_section_center_line_title layout to typed fields: two line views and a title text
 * view under a ConstraintLayout root. The inflate overloads load the layout and give its root to
 * bind. bind looks up the first line, the second line and the title by ID in that order. The first
 * absent one stops it with a NullPointerException naming that ID. Only when all three are present
 * is the holder built.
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

public final class ItemSectionCenterLineTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this line.
   */
  @NonNull
  public final View itemSectionCenterLineL1;

  @NonNull
  public final View itemSectionCenterLineL2;

  @NonNull
  public final TextView itemSectionCenterLineTitle;

  private ItemSectionCenterLineTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSectionCenterLineL1, @NonNull View itemSectionCenterLineL2,
      @NonNull TextView itemSectionCenterLineTitle) {
    this.rootView = rootView;
    this.itemSectionCenterLineL1 = itemSectionCenterLineL1;
    this.itemSectionCenterLineL2 = itemSectionCenterLineL2;
    this.itemSectionCenterLineTitle = itemSectionCenterLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionCenterLineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionCenterLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_section_center_line_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionCenterLineTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_section_center_line_l1;
      // No cast is applied to either line view, so only a missing ID can fail these two lookups.
      View itemSectionCenterLineL1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionCenterLineL1 == null) {
        break missingId;
      }

      id = R.id.item_section_center_line_l2;
      View itemSectionCenterLineL2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionCenterLineL2 == null) {
        break missingId;
      }

      id = R.id.item_section_center_line_title;
      // The title must be a TextView; any other type at this ID throws ClassCastException.
      TextView itemSectionCenterLineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSectionCenterLineTitle == null) {
        break missingId;
      }

      return new ItemSectionCenterLineTitleBinding((ConstraintLayout) rootView,
          itemSectionCenterLineL1, itemSectionCenterLineL2, itemSectionCenterLineTitle);
    }
    // id holds the ID of the lookup that failed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
