/*
 * Binds the top spenders fragment layout, whose LinearLayout root holds a progress bar, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the three views in order and returns a binding, or throws an
 * exception that names the first absent id.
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

public final class FragmentTopSpendersBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as the LinearLayout the layout's root must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar topSpendersProgress;

  @NonNull
  public final RecyclerView topSpendersRecycler;

  @NonNull
  public final SwipeRefreshLayout topSpendersSwipeRefresh;

  private FragmentTopSpendersBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar topSpendersProgress, @NonNull RecyclerView topSpendersRecycler,
      @NonNull SwipeRefreshLayout topSpendersSwipeRefresh) {
    this.rootView = rootView;
    this.topSpendersProgress = topSpendersProgress;
    this.topSpendersRecycler = topSpendersRecycler;
    this.topSpendersSwipeRefresh = topSpendersSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopSpendersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopSpendersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching, when requested, happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_spenders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopSpendersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // After a break, id names the failed lookup. If only the swipe refresh layout is missing, id
    // is R.id.top_spenders_swipe_refresh.
    missingId: {
      id = R.id.top_spenders_progress;
      ProgressBar topSpendersProgress = ViewBindings.findChildViewById(rootView, id);
      if (topSpendersProgress == null) {
        break missingId;
      }

      id = R.id.top_spenders_recycler;
      RecyclerView topSpendersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topSpendersRecycler == null) {
        break missingId;
      }

      id = R.id.top_spenders_swipe_refresh;
      SwipeRefreshLayout topSpendersSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topSpendersSwipeRefresh == null) {
        break missingId;
      }

      // Reached only when all three views were found. Throws a ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentTopSpendersBinding((LinearLayout) rootView, topSpendersProgress,
          topSpendersRecycler, topSpendersSwipeRefresh);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
