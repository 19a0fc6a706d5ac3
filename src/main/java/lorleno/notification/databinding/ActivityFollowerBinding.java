/*
 * Gives typed access to the views of the follower screen layout: the follower list, the
 * pull-to-refresh wrapper around it, and the toolbar. Both inflate overloads build the tree from
 * R.layout.activity_follower and pass it to bind. bind looks up every required child by id and
 * throws as soon as one is absent. The object holds only view references fixed at construction,
 * with no other state.
 */
package lorleno.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.notification.R;

public final class ActivityFollowerBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the supplied root to LinearLayout, so the layout's top
   * view must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFollower;

  @NonNull
  public final SwipeRefreshLayout swipeFollower;

  @NonNull
  public final Toolbar toolBarFollower;

  private ActivityFollowerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFollower, @NonNull SwipeRefreshLayout swipeFollower,
      @NonNull Toolbar toolBarFollower) {
    this.rootView = rootView;
    this.recyclerFollower = recyclerFollower;
    this.swipeFollower = swipeFollower;
    this.toolBarFollower = toolBarFollower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params from the
    // parent without adding the view. The add is done by hand only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and the first null leaves the block, so only the first absent
    // view is reported. For example, if the list and swipe layout are found but the toolbar is
    // not, id still holds R.id.tool_bar_follower here.
    missingId: {
      id = R.id.recycler_follower;
      RecyclerView recyclerFollower = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFollower == null) {
        break missingId;
      }

      id = R.id.swipe_follower;
      SwipeRefreshLayout swipeFollower = ViewBindings.findChildViewById(rootView, id);
      if (swipeFollower == null) {
        break missingId;
      }

      id = R.id.tool_bar_follower;
      Toolbar toolBarFollower = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFollower == null) {
        break missingId;
      }

      return new ActivityFollowerBinding((LinearLayout) rootView, recyclerFollower, swipeFollower,
          toolBarFollower);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
