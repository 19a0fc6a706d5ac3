/*
 * Wraps the activity_user_level layout in a holder whose final public fields reach its app bar,
 * frame and toolbar, with a CoordinatorLayout as root. Both inflate methods end in bind, and
 * callers that already hold an inflated view can call bind directly. bind looks up every required
 * child in a fixed order and either builds the holder or throws. The fields are set once, so they
 * show the view tree as it stood when bind ran.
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

public final class ActivityUserLevelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout userLevelAppbar;

  @NonNull
  public final FrameLayout userLevelFrame;

  @NonNull
  public final Toolbar userLevelToolbar;

  private ActivityUserLevelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout userLevelAppbar, @NonNull FrameLayout userLevelFrame,
      @NonNull Toolbar userLevelToolbar) {
    this.rootView = rootView;
    this.userLevelAppbar = userLevelAppbar;
    this.userLevelFrame = userLevelFrame;
    this.userLevelToolbar = userLevelToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLevelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.user_level_appbar;
      AppBarLayout userLevelAppbar = ViewBindings.findChildViewById(rootView, id);
      if (userLevelAppbar == null) {
        break missingId;
      }

      id = R.id.user_level_frame;
      FrameLayout userLevelFrame = ViewBindings.findChildViewById(rootView, id);
      if (userLevelFrame == null) {
        break missingId;
      }

      id = R.id.user_level_toolbar;
      Toolbar userLevelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userLevelToolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast throws ClassCastException if
      // the root is another type.
      return new ActivityUserLevelBinding((CoordinatorLayout) rootView, userLevelAppbar,
          userLevelFrame, userLevelToolbar);
    }
    // Reached only by break, with id still holding the ID of the first failed lookup. For example,
    // a found app bar and a missing frame leave id at user_level_frame, so the message names the
    // frame, not the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
