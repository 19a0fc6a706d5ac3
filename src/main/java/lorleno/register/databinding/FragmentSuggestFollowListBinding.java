/*
 * Binds the fragment_suggest_follow_list layout, whose only required child is a RecyclerView.
 * inflate builds the tree from the layout and calls bind. bind finds the grid by id, throws
 * NullPointerException with the resource name if it is absent, and otherwise wraps the
 * ConstraintLayout root.
 */
package lorleno.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.register.R;

public final class FragmentSuggestFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single bound child, found under R.id.suggest_follow_grid. It is never null once a binding
   * exists.
   */
  @NonNull
  public final RecyclerView suggestFollowGrid;

  private FragmentSuggestFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView suggestFollowGrid) {
    this.rootView = rootView;
    this.suggestFollowGrid = suggestFollowGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suggest_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestFollowListBinding bind(@NonNull View rootView) {
    // With one lookup, id can only hold suggest_follow_grid when the error path below runs.
    int id;
    missingId: {
      id = R.id.suggest_follow_grid;
      RecyclerView suggestFollowGrid = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowGrid == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentSuggestFollowListBinding((ConstraintLayout) rootView, suggestFollowGrid);
    }
    // Reached only when the grid lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
