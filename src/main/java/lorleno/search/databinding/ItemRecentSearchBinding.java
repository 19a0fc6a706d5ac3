/*
 * Holds the two child views of one recent-search row, a remove icon and a keyword text, for
 * callers to fill. inflate creates the row, attaches it only when asked, and passes it to bind.
 * bind looks up both ids in order and throws, naming the first one that is missing.
 */
package lorleno.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.search.R;

/**
 * Binds the views of R.layout.item_recent_search. Every field is non-null, because bind throws
 * when any view is absent.
 */
public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnItemRecentSearchRemove;

  @NonNull
  public final TextView tvItemRecentSearchKeyword;

  private ItemRecentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      btnItemRecentSearchRemove, @NonNull TextView tvItemRecentSearchKeyword) {
    this.rootView = rootView;
    this.btnItemRecentSearchRemove = btnItemRecentSearchRemove;
    this.tvItemRecentSearchKeyword = tvItemRecentSearchKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the layout parameters written on the root in XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its annotation, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    // A missing remove icon ends the search before the keyword text is checked, so only the first
    // absent id is ever reported.
    missingId: {
      id = R.id.btn_item_recent_search_remove;
      ImageView btnItemRecentSearchRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnItemRecentSearchRemove == null) {
        break missingId;
      }

      id = R.id.tv_item_recent_search_keyword;
      TextView tvItemRecentSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecentSearchKeyword == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout.
      return new ItemRecentSearchBinding((ConstraintLayout) rootView,
          btnItemRecentSearchRemove, tvItemRecentSearchKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
