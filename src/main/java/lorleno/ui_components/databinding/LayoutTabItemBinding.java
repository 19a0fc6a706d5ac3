/*
 * Exposes a tab item's badge View and its TextView after the tab item layout has been added to a
 * caller's parent. inflate requires a non-null parent, attaches the layout to it and binds the
 * parent itself. bind fails with a NullPointerException that names the first of the two IDs it
 * cannot find.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lorleno.ui_components.R;

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View layoutTabItemBadge;

  @NonNull
  public final TextView layoutTabItemTextView;

  private LayoutTabItemBinding(@NonNull View rootView, @NonNull View layoutTabItemBadge,
      @NonNull TextView layoutTabItemTextView) {
    this.rootView = rootView;
    this.layoutTabItemBadge = layoutTabItemBadge;
    this.layoutTabItemTextView = layoutTabItemTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_tab_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The badge is looked up before the text, so when both are missing the message names the
      // badge.
      id = R.id.layout_tab_item_badge;
      View layoutTabItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabItemBadge == null) {
        break missingId;
      }

      id = R.id.layout_tab_item_text_view;
      TextView layoutTabItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabItemTextView == null) {
        break missingId;
      }

      return new LayoutTabItemBinding(rootView, layoutTabItemBadge, layoutTabItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
