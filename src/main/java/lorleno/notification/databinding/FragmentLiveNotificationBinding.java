/*
 * Gives typed access to a live-notification list layout whose top view is itself a
 * SwipeRefreshLayout wrapping a RecyclerView. Inflation goes through
 * R.layout.fragment_live_notification and then bind. bind searches by id only for the list; the
 * swipe layout is taken from the root, so rootView and swipeLiveNoti end up as the same object.
 */
package lorleno.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.notification.R;

public final class FragmentLiveNotificationBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout rather than LinearLayout, matching what getRoot returns for this
   * layout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerLiveNoti;

  @NonNull
  public final SwipeRefreshLayout swipeLiveNoti;

  private FragmentLiveNotificationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerLiveNoti, @NonNull SwipeRefreshLayout swipeLiveNoti) {
    this.rootView = rootView;
    this.recyclerLiveNoti = recyclerLiveNoti;
    this.swipeLiveNoti = swipeLiveNoti;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, because the view is added to it
    // by hand after inflating detached.
    View root = inflater.inflate(R.layout.fragment_live_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is looked up, so R.id.recycler_live_noti is the only id the exception can
    // ever name.
    missingId: {
      id = R.id.recycler_live_noti;
      RecyclerView recyclerLiveNoti = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveNoti == null) {
        break missingId;
      }

      // The root itself is the swipe layout.
      SwipeRefreshLayout swipeLiveNoti = (SwipeRefreshLayout) rootView;

      // Both casts act on the same view. A root of any other type throws ClassCastException
      // instead of the missing-view exception below.
      return new FragmentLiveNotificationBinding((SwipeRefreshLayout) rootView, recyclerLiveNoti,
          swipeLiveNoti);
    }
    // The resource name of the kept id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
