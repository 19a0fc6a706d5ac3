/*
 * Binds the top casters fragment layout, whose LinearLayout root holds a progress bar, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the three views one after another and returns a binding that holds
 * them, or throws an exception naming the first id it could not find.
 */
package lorleno.top_creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.top_creator.R;

public final class FragmentTopCastersBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as the LinearLayout that the layout's root must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar topCastersProgress;

  @NonNull
  public final RecyclerView topCastersRecycler;

  @NonNull
  public final SwipeRefreshLayout topCastersSwipeRefresh;

  private FragmentTopCastersBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar topCastersProgress, @NonNull RecyclerView topCastersRecycler,
      @NonNull SwipeRefreshLayout topCastersSwipeRefresh) {
    this.rootView = rootView;
    this.topCastersProgress = topCastersProgress;
    this.topCastersRecycler = topCastersRecycler;
    this.topCastersSwipeRefresh = topCastersSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopCastersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopCastersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent. When attaching is
    // requested it happens on the next lines, and parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_top_casters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopCastersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // After any break, id is the lookup that failed. For example, it is R.id.top_casters_recycler
    // when only the progress bar was found.
    missingId: {
      id = R.id.top_casters_progress;
      ProgressBar topCastersProgress = ViewBindings.findChildViewById(rootView, id);
      if (topCastersProgress == null) {
        break missingId;
      }

      id = R.id.top_casters_recycler;
      RecyclerView topCastersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topCastersRecycler == null) {
        break missingId;
      }

      id = R.id.top_casters_swipe_refresh;
      SwipeRefreshLayout topCastersSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topCastersSwipeRefresh == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a LinearLayout.
      return new FragmentTopCastersBinding((LinearLayout) rootView, topCastersProgress,
          topCastersRecycler, topCastersSwipeRefresh);
    }
    // getResourceName turns the failed id back into its full resource name, so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
