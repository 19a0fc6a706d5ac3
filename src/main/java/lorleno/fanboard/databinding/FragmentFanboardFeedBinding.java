/*
 * Binds the fragment_fanboard_feed layout, a LinearLayout root holding one RecyclerView that bind
 * finds by id. inflate creates the layout and hands its root to bind, and a missing list view
 * makes bind throw a NullPointerException naming its id.
 */
package lorleno.fanboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.fanboard.R;

public final class FragmentFanboardFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFanboardFeed;

  private FragmentFanboardFeedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFanboardFeed) {
    this.rootView = rootView;
    this.rvFanboardFeed = rvFanboardFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanboardFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanboardFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned as the root, not parent, because attaching is left to the
    // check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fanboard_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanboardFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_fanboard_feed;
      RecyclerView rvFanboardFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFanboardFeed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; passing any other view type to bind
      // throws ClassCastException.
      return new FragmentFanboardFeedBinding((LinearLayout) rootView, rvFanboardFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
