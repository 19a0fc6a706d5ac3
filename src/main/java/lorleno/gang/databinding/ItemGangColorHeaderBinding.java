/*
 * Gives typed access to the colour frame and title text of the item_gang_color_header layout,
 * rooted at a ConstraintLayout. The inflate methods inflate that layout and finish in bind, which
 * also accepts a root inflated elsewhere. bind requires both children and throws naming the first
 * one missing.
 */
package lorleno.gang.databinding;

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

import lorleno.gang.R;

public final class ItemGangColorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a FrameLayout; if a view of an unrelated class sits under this id, bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout itemGangColorColor;

  @NonNull
  public final TextView itemGangColorTitle;

  private ItemGangColorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemGangColorColor, @NonNull TextView itemGangColorTitle) {
    this.rootView = rootView;
    this.itemGangColorColor = itemGangColorColor;
    this.itemGangColorTitle = itemGangColorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangColorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangColorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the item's own root; when attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_gang_color_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangColorHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.item_gang_color_color;
      FrameLayout itemGangColorColor = ViewBindings.findChildViewById(rootView, id);
      if (itemGangColorColor == null) {
        break missingId;
      }

      id = R.id.item_gang_color_title;
      TextView itemGangColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGangColorTitle == null) {
        break missingId;
      }

      return new ItemGangColorHeaderBinding((ConstraintLayout) rootView, itemGangColorColor,
          itemGangColorTitle);
    }
    // Only the first missing id is reported: if both children are absent, the lookups stop at
    // item_gang_color_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
