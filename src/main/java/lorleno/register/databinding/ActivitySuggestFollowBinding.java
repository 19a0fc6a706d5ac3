/*
 * Binds the suggest-follow screen's CoordinatorLayout root to typed final fields for its app bar,
 * FrameLayout content container and toolbar. Either inflate overload passes the new tree to bind.
 * bind finds the three children by ID in turn and throws, naming the first one absent, so the
 * private constructor receives only non-null views.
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

public final class ActivitySuggestFollowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout suggestFollowAppbar;

  @NonNull
  public final FrameLayout suggestFollowContentContainer;

  @NonNull
  public final Toolbar suggestFollowToolbar;

  private ActivitySuggestFollowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout suggestFollowAppbar,
      @NonNull FrameLayout suggestFollowContentContainer, @NonNull Toolbar suggestFollowToolbar) {
    this.rootView = rootView;
    this.suggestFollowAppbar = suggestFollowAppbar;
    this.suggestFollowContentContainer = suggestFollowContentContainer;
    this.suggestFollowToolbar = suggestFollowToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the root's XML layout attributes and the caller
    // supplies params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root rather than the parent. The manual
    // addView below then honors attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggest_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestFollowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.suggest_follow_appbar;
      AppBarLayout suggestFollowAppbar = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowAppbar == null) {
        break missingId;
      }

      id = R.id.suggest_follow_content_container;
      FrameLayout suggestFollowContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowContentContainer == null) {
        break missingId;
      }

      id = R.id.suggest_follow_toolbar;
      Toolbar suggestFollowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowToolbar == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; any other type throws ClassCastException
      // here.
      return new ActivitySuggestFollowBinding((CoordinatorLayout) rootView, suggestFollowAppbar,
          suggestFollowContentContainer, suggestFollowToolbar);
    }
    // Reached only by a break. For example, a missing toolbar leaves id at suggest_follow_toolbar
    // after the app bar and container were found, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
