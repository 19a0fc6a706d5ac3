/*
 * Binds fragment_diamond_history, exposing a RecyclerView, a ProgressBar and a SwipeRefreshLayout
 * that all sit beneath a ConstraintLayout root. inflate produces the tree and delegates to bind,
 * which resolves each child by ID in field order. A lookup that returns null stops binding with a
 * NullPointerException that carries the resource name of that ID, so no binding with missing views
 * is ever returned.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

public final class FragmentDiamondHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView diamondHistoryList;

  @NonNull
  public final ProgressBar diamondHistoryProgress;

  @NonNull
  public final SwipeRefreshLayout diamondHistorySwipeRefresh;

  private FragmentDiamondHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView diamondHistoryList, @NonNull ProgressBar diamondHistoryProgress,
      @NonNull SwipeRefreshLayout diamondHistorySwipeRefresh) {
    this.rootView = rootView;
    this.diamondHistoryList = diamondHistoryList;
    this.diamondHistoryProgress = diamondHistoryProgress;
    this.diamondHistorySwipeRefresh = diamondHistorySwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiamondHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; addView below does that only on request, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_diamond_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The swipe-refresh layout is a child here, not the root, so it is looked up like the others;
    // findChildViewById does not match rootView itself.
    missingId: {
      id = R.id.diamond_history_list;
      RecyclerView diamondHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (diamondHistoryList == null) {
        break missingId;
      }

      id = R.id.diamond_history_progress;
      ProgressBar diamondHistoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (diamondHistoryProgress == null) {
        break missingId;
      }

      id = R.id.diamond_history_swipe_refresh;
      SwipeRefreshLayout diamondHistorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (diamondHistorySwipeRefresh == null) {
        break missingId;
      }

      return new FragmentDiamondHistoryBinding((ConstraintLayout) rootView, diamondHistoryList,
          diamondHistoryProgress, diamondHistorySwipeRefresh);
    }
    // If the list and the progress bar are both present but diamond_history_swipe_refresh is not,
    // id equals R.id.diamond_history_swipe_refresh here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
