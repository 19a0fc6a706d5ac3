/*
 * Gives typed access to the store ticket list layout: a RecyclerView, a ProgressBar and a
 * SwipeRefreshLayout under a ConstraintLayout root. Callers either inflate from
 * R.layout.fragment_store_ticket or bind a root they already have, and both paths end in bind. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package lorleno.store.databinding;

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

import lorleno.store.R;

public final class FragmentStoreTicketBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView storeTicketList;

  @NonNull
  public final ProgressBar storeTicketProgress;

  @NonNull
  public final SwipeRefreshLayout storeTicketSwipeRefresh;

  private FragmentStoreTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView storeTicketList, @NonNull ProgressBar storeTicketProgress,
      @NonNull SwipeRefreshLayout storeTicketSwipeRefresh) {
    this.rootView = rootView;
    this.storeTicketList = storeTicketList;
    this.storeTicketProgress = storeTicketProgress;
    this.storeTicketSwipeRefresh = storeTicketSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the view gets layout params from parent
    // but is only added by addView below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_store_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.store_ticket_list;
      RecyclerView storeTicketList = ViewBindings.findChildViewById(rootView, id);
      if (storeTicketList == null) {
        break missingId;
      }

      id = R.id.store_ticket_progress;
      ProgressBar storeTicketProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeTicketProgress == null) {
        break missingId;
      }

      id = R.id.store_ticket_swipe_refresh;
      SwipeRefreshLayout storeTicketSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (storeTicketSwipeRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentStoreTicketBinding((ConstraintLayout) rootView, storeTicketList,
          storeTicketProgress, storeTicketSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
