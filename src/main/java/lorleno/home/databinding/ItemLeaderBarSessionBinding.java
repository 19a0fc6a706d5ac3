/*
 * Wraps the item_leader_bar_session layout, a ConstraintLayout root holding a single RecyclerView,
 * and exposes that list as rvTopBar. inflate feeds the new tree to bind, which resolves the one id
 * and builds the instance, or throws naming rv_top_bar when it is absent.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

/**
 * A view binding class for the layout item_leader_bar_session
 */
public final class ItemLeaderBarSessionBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopBar;

  private ItemLeaderBarSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopBar) {
    this.rootView = rootView;
    this.rvTopBar = rvTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBarSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lends layout params even though the inflater never attaches; the root is
   * added by addView only when attachToParent is true.
   */
  @NonNull
  public static ItemLeaderBarSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leader_bar_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBarSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single required child, any failure here reports rv_top_bar, including a root that is
    // not a ViewGroup, since the lookup then finds nothing.
    missingId: {
      id = R.id.rv_top_bar;
      RecyclerView rvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rvTopBar == null) {
        break missingId;
      }

      return new ItemLeaderBarSessionBinding((ConstraintLayout) rootView, rvTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
