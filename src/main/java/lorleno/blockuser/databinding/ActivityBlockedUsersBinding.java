/*
 * Gives typed access to the app bar, frame and toolbar of the activity_blocked_users layout, whose
 * root is a CoordinatorLayout. inflate builds the view tree and hands its root to bind, which
 * resolves the three ids in order and fails fast on the first absent one with a
 * NullPointerException carrying its resource name.
 */
package lorleno.blockuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import lorleno.blockuser.R;

public final class ActivityBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout blockedUsersAppbar;

  @NonNull
  public final FrameLayout blockedUsersFrame;

  @NonNull
  public final Toolbar blockedUsersToolbar;

  private ActivityBlockedUsersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout blockedUsersAppbar, @NonNull FrameLayout blockedUsersFrame,
      @NonNull Toolbar blockedUsersToolbar) {
    this.rootView = rootView;
    this.blockedUsersAppbar = blockedUsersAppbar;
    this.blockedUsersFrame = blockedUsersFrame;
    this.blockedUsersToolbar = blockedUsersToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so inflate returns the layout root; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_blocked_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Check order decides the error: a layout missing both the appbar and the toolbar reports
      // blocked_users_appbar.
      id = R.id.blocked_users_appbar;
      AppBarLayout blockedUsersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersAppbar == null) {
        break missingId;
      }

      id = R.id.blocked_users_frame;
      FrameLayout blockedUsersFrame = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersFrame == null) {
        break missingId;
      }

      id = R.id.blocked_users_toolbar;
      Toolbar blockedUsersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersToolbar == null) {
        break missingId;
      }

      return new ActivityBlockedUsersBinding((CoordinatorLayout) rootView, blockedUsersAppbar,
          blockedUsersFrame, blockedUsersToolbar);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
