/*
 * Gives typed access to the views of the activity_email_login layout, whose root is a
 * CoordinatorLayout holding an app bar, a toolbar, a progress bar and a content container. Both
 * inflate overloads end in bind, which checks every required child and then builds one instance
 * whose fields never change.
 */
package lorleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import lorleno.login.R;

public final class ActivityEmailLoginBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the same view that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout loginAppbar;

  @NonNull
  public final FrameLayout loginContentContainer;

  @NonNull
  public final ProgressBar loginMainProgress;

  @NonNull
  public final Toolbar loginToolbar;

  private ActivityEmailLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout loginAppbar, @NonNull FrameLayout loginContentContainer,
      @NonNull ProgressBar loginMainProgress, @NonNull Toolbar loginToolbar) {
    this.rootView = rootView;
    this.loginAppbar = loginAppbar;
    this.loginContentContainer = loginContentContainer;
    this.loginMainProgress = loginMainProgress;
    this.loginToolbar = loginToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout's own root and not the parent.
    // The separate addView does any attaching. A true attachToParent with a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.login_appbar;
      AppBarLayout loginAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loginAppbar == null) {
        break missingId;
      }

      id = R.id.login_content_container;
      FrameLayout loginContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContentContainer == null) {
        break missingId;
      }

      id = R.id.login_main_progress;
      ProgressBar loginMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginMainProgress == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityEmailLoginBinding((CoordinatorLayout) rootView, loginAppbar,
          loginContentContainer, loginMainProgress, loginToolbar);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, a missing
    // login_toolbar leaves id equal to R.id.login_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
