/*
 * Gives typed access to the views of a notification fragment layout: a clickable follower row with
 * a count text, and a refreshable list. Both inflate overloads build
 * R.layout.fragment_activity_notification and delegate to bind. bind checks four children in order
 * and throws a NullPointerException naming the first absent one. The binding keeps only final
 * references to the root and these views, so callers read them directly after creation.
 */
package lorleno.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.notification.R;

public final class FragmentActivityNotificationBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the root to LinearLayout; btnFollower is a LinearLayout
   * too, but it is a child found by id, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFollower;

  @NonNull
  public final RecyclerView recyclerActivityNoti;

  @NonNull
  public final SwipeRefreshLayout swipeActivityNoti;

  @NonNull
  public final TextView tvFollowerCount;

  private FragmentActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFollower, @NonNull RecyclerView recyclerActivityNoti,
      @NonNull SwipeRefreshLayout swipeActivityNoti, @NonNull TextView tvFollowerCount) {
    this.rootView = rootView;
    this.btnFollower = btnFollower;
    this.recyclerActivityNoti = recyclerActivityNoti;
    this.swipeActivityNoti = swipeActivityNoti;
    this.tvFollowerCount = tvFollowerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields params suited to parent without adding the
    // view. The explicit addView below needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Order is btn_follower, recycler_activity_noti, swipe_activity_noti, tv_follower_count. If
    // btn_follower alone is missing, the break happens with id equal to R.id.btn_follower and the
    // other three lookups never run. The message then names btn_follower even if later views are
    // also absent.
    missingId: {
      id = R.id.btn_follower;
      LinearLayout btnFollower = ViewBindings.findChildViewById(rootView, id);
      if (btnFollower == null) {
        break missingId;
      }

      id = R.id.recycler_activity_noti;
      RecyclerView recyclerActivityNoti = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActivityNoti == null) {
        break missingId;
      }

      id = R.id.swipe_activity_noti;
      SwipeRefreshLayout swipeActivityNoti = ViewBindings.findChildViewById(rootView, id);
      if (swipeActivityNoti == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      return new FragmentActivityNotificationBinding((LinearLayout) rootView, btnFollower,
          recyclerActivityNoti, swipeActivityNoti, tvFollowerCount);
    }
    // Runs only after a break. The kept id is converted to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
