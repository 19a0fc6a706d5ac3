/*
 * Gives typed access to the live-listener fragment layout: a LinearLayout root holding a
 * RecyclerView. inflate builds the tree from R.layout.fragment_live_listener and passes it to
 * bind. bind looks the list up under the root and throws naming listener_recycler if it is absent;
 * otherwise it returns an instance through the private constructor.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;

public final class FragmentLiveListenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listenerRecycler;

  private FragmentLiveListenerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentLiveListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the root. Only attachToParent true adds the
    // root, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_live_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListenerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listener_recycler;
      RecyclerView listenerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listenerRecycler == null) {
        break missingId;
      }

      // Casts the root to LinearLayout here, so a root of another class throws ClassCastException
      // after the list was found.
      return new FragmentLiveListenerBinding((LinearLayout) rootView, listenerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
