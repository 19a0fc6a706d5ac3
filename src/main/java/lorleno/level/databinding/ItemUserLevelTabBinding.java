/*
 * Wraps the item_user_level_tab layout, a ConstraintLayout root containing a single TabLayout, in
 * a binding with typed fields. Inflation always ends in bind, which finds the TabLayout by id
 * under the root. It either builds the binding from the root and that tab view, or throws a
 * NullPointerException that names the missing id.
 */
package lorleno.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lorleno.level.R;

public final class ItemUserLevelTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout itemUserLevelTab;

  private ItemUserLevelTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout itemUserLevelTab) {
    this.rootView = rootView;
    this.itemUserLevelTab = itemUserLevelTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the call returns the layout root and not parent; a
    // true attachToParent then adds it explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_level_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelTabBinding bind(@NonNull View rootView) {
    // The id is kept so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.item_user_level_tab;
      // Null here means no view below rootView carries this id; a view of another type under it
      // would fail the implicit cast instead.
      TabLayout itemUserLevelTab = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelTab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemUserLevelTabBinding((ConstraintLayout) rootView, itemUserLevelTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
