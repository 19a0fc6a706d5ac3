/*
 * Binds the fragment_vdo_listener layout, whose top view is a LinearLayout, to its single
 * RecyclerView. inflate creates the tree and passes it to bind, which either returns a binding
 * holding both views or throws naming listener_recycler.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

public final class FragmentVdoListenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listenerRecycler;

  private FragmentVdoListenerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listenerRecycler) {
    this.rootView = rootView;
    this.listenerRecycler = listenerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVdoListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout's own LinearLayout;
   * attaching by hand needs parent non-null.
   */
  @NonNull
  public static FragmentVdoListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vdo_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only id checked is listener_recycler. The cast to LinearLayout fails with
   * ClassCastException if rootView is another type.
   */
  @NonNull
  public static FragmentVdoListenerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.listener_recycler;
      RecyclerView listenerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listenerRecycler == null) {
        break missingId;
      }

      return new FragmentVdoListenerBinding((LinearLayout) rootView, listenerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
