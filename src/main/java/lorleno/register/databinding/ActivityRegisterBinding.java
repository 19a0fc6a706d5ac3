/*
 * Binds the main register screen's CoordinatorLayout root and four children to typed final fields:
 * an app bar, a FrameLayout content container, a ProgressBar and a toolbar. Every inflate ends in
 * bind, which checks the children in order and throws on the first missing ID, so a returned
 * instance never holds a null view.
 */
package lorleno.register.databinding;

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

import lorleno.register.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout registerAppbar;

  @NonNull
  public final FrameLayout registerContentContainer;

  @NonNull
  public final ProgressBar registerMainProgress;

  @NonNull
  public final Toolbar registerToolbar;

  private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout registerAppbar, @NonNull FrameLayout registerContentContainer,
      @NonNull ProgressBar registerMainProgress, @NonNull Toolbar registerToolbar) {
    this.rootView = rootView;
    this.registerAppbar = registerAppbar;
    this.registerContentContainer = registerContentContainer;
    this.registerMainProgress = registerMainProgress;
    this.registerToolbar = registerToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so inflate returns this
    // layout's root and not the parent. The parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // addView places the root after the parent's existing children, using the layout params made
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.register_appbar;
      AppBarLayout registerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (registerAppbar == null) {
        break missingId;
      }

      id = R.id.register_content_container;
      FrameLayout registerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerContentContainer == null) {
        break missingId;
      }

      id = R.id.register_main_progress;
      ProgressBar registerMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerMainProgress == null) {
        break missingId;
      }

      id = R.id.register_toolbar;
      Toolbar registerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolbar == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout is the last check. A view of any other type throws
      // ClassCastException even though all four children were found.
      return new ActivityRegisterBinding((CoordinatorLayout) rootView, registerAppbar,
          registerContentContainer, registerMainProgress, registerToolbar);
    }
    // Reached only through a break, with id still set to the failed lookup. If
    // register_main_progress is absent, the toolbar is not checked and the message names the
    // progress bar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
