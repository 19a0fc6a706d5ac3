/*
 * Wraps the store frame list layout, a ConstraintLayout holding a RecyclerView, a ProgressBar and
 * a SwipeRefreshLayout, in typed references. Both inflate overloads build the tree and pass it to
 * bind. bind either returns a binding with every reference set or throws a NullPointerException
 * naming the first absent view.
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

public final class FragmentStoreFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView storeFrameList;

  @NonNull
  public final ProgressBar storeFrameProgress;

  @NonNull
  public final SwipeRefreshLayout storeFrameSwipeRefresh;

  private FragmentStoreFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView storeFrameList, @NonNull ProgressBar storeFrameProgress,
      @NonNull SwipeRefreshLayout storeFrameSwipeRefresh) {
    this.rootView = rootView;
    this.storeFrameList = storeFrameList;
    this.storeFrameProgress = storeFrameProgress;
    this.storeFrameSwipeRefresh = storeFrameSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params, so the root's layout attributes are
    // dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, is returned, while
    // the parent still supplies layout params. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_store_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreFrameBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.store_frame_list;
      RecyclerView storeFrameList = ViewBindings.findChildViewById(rootView, id);
      if (storeFrameList == null) {
        break missingId;
      }

      id = R.id.store_frame_progress;
      ProgressBar storeFrameProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeFrameProgress == null) {
        break missingId;
      }

      id = R.id.store_frame_swipe_refresh;
      SwipeRefreshLayout storeFrameSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (storeFrameSwipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example a view from
      // another layout.
      return new FragmentStoreFrameBinding((ConstraintLayout) rootView, storeFrameList,
          storeFrameProgress, storeFrameSwipeRefresh);
    }
    // id still holds the ID that failed; if only the progress bar is missing, it is
    // R.id.store_frame_progress here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
