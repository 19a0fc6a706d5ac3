/*
 * Binds the item_user_level_tags layout, whose ConstraintLayout root holds one RecyclerView, to
 * typed references. Both inflate overloads pass the inflated root to bind, which is also usable on
 * a view inflated elsewhere from this layout. bind returns a binding only when the RecyclerView is
 * found by id; otherwise it throws a NullPointerException that names the missing id.
 */
package lorleno.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.level.R;

public final class ItemUserLevelTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemUserLevelTags;

  private ItemUserLevelTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemUserLevelTags) {
    this.rootView = rootView;
    this.itemUserLevelTags = itemUserLevelTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when present, only shapes the root's layout params here; passing false keeps the
    // returned view the root itself, and the explicit addView below is what attaches it.
    View root = inflater.inflate(R.layout.item_user_level_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelTagsBinding bind(@NonNull View rootView) {
    // The id is kept so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.item_user_level_tags;
      RecyclerView itemUserLevelTags = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelTags == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded, so both fields are non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ItemUserLevelTagsBinding((ConstraintLayout) rootView, itemUserLevelTags);
    }
    // getResourceName yields the full package:type/entry name, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
