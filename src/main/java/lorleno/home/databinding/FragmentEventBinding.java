/*
 * Binds the event fragment layout, whose root is a SwipeRefreshLayout wrapping a RecyclerView.
 * inflate loads it unattached, adds it to a parent only on request, and calls bind. bind needs
 * only one lookup, for the RecyclerView. The refresh layout is the root itself, so swipeEvent and
 * getRoot() return the same object.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final SwipeRefreshLayout swipeEvent;

  private FragmentEventBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvEvent, @NonNull SwipeRefreshLayout swipeEvent) {
    this.rootView = rootView;
    this.rvEvent = rvEvent;
    this.swipeEvent = swipeEvent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup that can fail; if it does, the error names rv_event.
      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      // The refresh layout is cast rather than looked up. A root of another type throws
      // ClassCastException here, before the constructor runs.
      SwipeRefreshLayout swipeEvent = (SwipeRefreshLayout) rootView;

      return new FragmentEventBinding((SwipeRefreshLayout) rootView, rvEvent, swipeEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
