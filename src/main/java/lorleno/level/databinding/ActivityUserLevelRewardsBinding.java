/*
 * Gives typed access to the activity_user_level_rewards layout: an app bar, a frame and a toolbar
 * under a CoordinatorLayout root. Both inflate overloads inflate the layout and pass the result to
 * bind, which resolves the three children in order. If any child is missing, bind throws a
 * NullPointerException naming the first one not found. The holder keeps no other state, and its
 * references never change after construction.
 */
package lorleno.level.databinding;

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

import lorleno.level.R;

public final class ActivityUserLevelRewardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout userLevelRewardsAppbar;

  @NonNull
  public final FrameLayout userLevelRewardsFrame;

  @NonNull
  public final Toolbar userLevelRewardsToolbar;

  private ActivityUserLevelRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout userLevelRewardsAppbar, @NonNull FrameLayout userLevelRewardsFrame,
      @NonNull Toolbar userLevelRewardsToolbar) {
    this.rootView = rootView;
    this.userLevelRewardsAppbar = userLevelRewardsAppbar;
    this.userLevelRewardsFrame = userLevelRewardsFrame;
    this.userLevelRewardsToolbar = userLevelRewardsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLevelRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only safe pairing when no parent
    // exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLevelRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when a parent is given, and attaches afterwards. With
    // attachToParent true and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.activity_user_level_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLevelRewardsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The app bar is checked first, so when several views are missing the app bar's ID is the
      // one reported.
      id = R.id.user_level_rewards_appbar;
      AppBarLayout userLevelRewardsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRewardsAppbar == null) {
        break missingId;
      }

      id = R.id.user_level_rewards_frame;
      FrameLayout userLevelRewardsFrame = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRewardsFrame == null) {
        break missingId;
      }

      id = R.id.user_level_rewards_toolbar;
      Toolbar userLevelRewardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRewardsToolbar == null) {
        break missingId;
      }

      // All three references are non-null here, which keeps the @NonNull promise on each public
      // field.
      return new ActivityUserLevelRewardsBinding((CoordinatorLayout) rootView,
          userLevelRewardsAppbar, userLevelRewardsFrame, userLevelRewardsToolbar);
    }
    // getResourceName returns the full resource name, so the message shows both the package and
    // the ID name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
