/*
 * Binds the register-addition screen's CoordinatorLayout root, an app bar, a toolbar and a
 * FrameLayout content container to typed final fields. Both inflate overloads feed the inflated
 * tree to bind. bind resolves the three children by ID in order and throws, naming the first one
 * that is missing, so the private constructor runs only after all three are found.
 */
package lorleno.register.databinding;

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

import lorleno.register.R;

public final class ActivityRegisterAdditionBinding implements ViewBinding {
  /**
   * getRoot is the only way out of the class for this field, and it returns it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout registerAdditionAppbar;

  @NonNull
  public final FrameLayout registerAdditionContentContainer;

  @NonNull
  public final Toolbar registerAdditionToolbar;

  private ActivityRegisterAdditionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout registerAdditionAppbar,
      @NonNull FrameLayout registerAdditionContentContainer,
      @NonNull Toolbar registerAdditionToolbar) {
    this.rootView = rootView;
    this.registerAdditionAppbar = registerAdditionAppbar;
    this.registerAdditionContentContainer = registerAdditionContentContainer;
    this.registerAdditionToolbar = registerAdditionToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's XML layout attributes, so the caller
    // must attach it with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached inside inflate, so the returned view is always the layout root
    // that bind expects. Attaching by hand below keeps that true when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_register_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAdditionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.register_addition_appbar;
      AppBarLayout registerAdditionAppbar = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionAppbar == null) {
        break missingId;
      }

      id = R.id.register_addition_content_container;
      FrameLayout registerAdditionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionContentContainer == null) {
        break missingId;
      }

      id = R.id.register_addition_toolbar;
      Toolbar registerAdditionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionToolbar == null) {
        break missingId;
      }

      return new ActivityRegisterAdditionBinding((CoordinatorLayout) rootView,
          registerAdditionAppbar, registerAdditionContentContainer, registerAdditionToolbar);
    }
    // Only a break reaches this point. For example, if the content container is absent, id still
    // holds its ID, the toolbar is never looked up, and the message carries the container's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
