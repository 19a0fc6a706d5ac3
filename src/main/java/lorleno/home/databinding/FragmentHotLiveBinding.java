/*
 * Holds typed references to the three required views of the fragment_hot_live layout, whose root
 * is a ConstraintLayout. inflate produces the tree and passes it to bind, which looks up each view
 * by ID and throws on the first missing one before the private constructor runs.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class FragmentHotLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotLive;

  /**
   * The swipe container here is a child found by ID, not the root, so getRoot() and this field are
   * different views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeHotLive;

  @NonNull
  public final TextView tvTitle;

  private FragmentHotLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotLive, @NonNull SwipeRefreshLayout swipeHotLive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHotLive = rvHotLive;
    this.swipeHotLive = swipeHotLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned; addView attaches it
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_hot_live is missing, id still holds its value when the block is left, so the message
    // names it and the later IDs are not searched.
    missingId: {
      id = R.id.rv_hot_live;
      RecyclerView rvHotLive = ViewBindings.findChildViewById(rootView, id);
      if (rvHotLive == null) {
        break missingId;
      }

      id = R.id.swipe_hot_live;
      SwipeRefreshLayout swipeHotLive = ViewBindings.findChildViewById(rootView, id);
      if (swipeHotLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound tree's root is not a ConstraintLayout, even
      // after all three lookups succeed.
      return new FragmentHotLiveBinding((ConstraintLayout) rootView, rvHotLive, swipeHotLive,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
