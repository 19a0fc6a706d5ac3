/*
 * Gives typed access to the fragment_follower layout, whose root is itself a SwipeRefreshLayout
 * containing a RecyclerView. inflate builds the tree and calls bind. bind looks up only the
 * RecyclerView by id, then takes the swipe view from the root, so swipeFollower and getRoot return
 * the same object.
 */
package lorleno.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.follow.R;

public final class FragmentFollowerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerFollower;

  /**
   * This is the same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeFollower;

  private FragmentFollowerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerFollower, @NonNull SwipeRefreshLayout swipeFollower) {
    this.rootView = rootView;
    this.recyclerFollower = recyclerFollower;
    this.swipeFollower = swipeFollower;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the SwipeRefreshLayout root rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowerBinding bind(@NonNull View rootView) {
    // This is the only child lookup. If it finds nothing, bind throws a NullPointerException with
    // recycler_follower's resource name.
    int id = R.id.recycler_follower;
    RecyclerView recyclerFollower = ViewBindings.findChildViewById(rootView, id);
    if (recyclerFollower == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than searched for, because it is itself the swipe view. A layout
    // whose root is another type fails here with a ClassCastException.
    SwipeRefreshLayout swipeFollower = (SwipeRefreshLayout) rootView;

    return new FragmentFollowerBinding((SwipeRefreshLayout) rootView, recyclerFollower,
        swipeFollower);
  }
}
