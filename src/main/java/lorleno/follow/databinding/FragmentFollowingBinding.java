/*
 * Gives typed access to the fragment_following layout, whose root is a SwipeRefreshLayout that
 * contains a RecyclerView. inflate creates the tree and hands it to bind. bind searches only for
 * the RecyclerView and reuses the root as the swipe view, so swipeFollowing and getRoot refer to
 * one object. A missing RecyclerView raises a NullPointerException naming its id.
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

public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerFollowing;

  /**
   * This is the same instance as rootView, assigned from the root in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeFollowing;

  private FragmentFollowingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerFollowing, @NonNull SwipeRefreshLayout swipeFollowing) {
    this.rootView = rootView;
    this.recyclerFollowing = recyclerFollowing;
    this.swipeFollowing = swipeFollowing;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind's argument the layout root. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // recycler_following is the one required child.
    int id = R.id.recycler_following;
    RecyclerView recyclerFollowing = ViewBindings.findChildViewById(rootView, id);
    if (recyclerFollowing == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is taken as the swipe view instead of being looked up; this cast and the one below
    // fail together if the layout's root is not a SwipeRefreshLayout.
    SwipeRefreshLayout swipeFollowing = (SwipeRefreshLayout) rootView;

    return new FragmentFollowingBinding((SwipeRefreshLayout) rootView, recyclerFollowing,
        swipeFollowing);
  }
}
