/*
 * Binds item_pk_section_title: a ConstraintLayout root with a plain background View and a title
 * TextView. inflate creates the tree and calls bind. bind checks pk_section_background before
 * pk_section_title, and the first absent one is named in the thrown NullPointerException.
 */
package lorleno.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.pk.R;

/**
 * Binds the views of R.layout.item_pk_section_title. Every field is non-null, because bind
 * throws when any view is absent.
 */
public final class ItemPkSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get just the base View API, such as background or visibility.
   */
  @NonNull
  public final View pkSectionBackground;

  @NonNull
  public final TextView pkSectionTitle;

  private ItemPkSectionTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View
      pkSectionBackground, @NonNull TextView pkSectionTitle) {
    this.rootView = rootView;
    this.pkSectionBackground = pkSectionBackground;
    this.pkSectionTitle = pkSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params. Attaching happens in
    // the next step only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pk_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If both views are missing, the exception reports
    // pk_section_background because it is checked first.
    missingId: {
      id = R.id.pk_section_background;
      View pkSectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (pkSectionBackground == null) {
        break missingId;
      }

      id = R.id.pk_section_title;
      TextView pkSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (pkSectionTitle == null) {
        break missingId;
      }

      // Both children are confirmed non-null here; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemPkSectionTitleBinding((ConstraintLayout) rootView,
          pkSectionBackground, pkSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
