/*
 * Gives typed access to the app bar, frame and toolbar of the gang screen layout, whose root is a
 * CoordinatorLayout. The inflate methods inflate activity_gang and pass the result to bind. bind
 * looks up the three required children in order and throws naming the first missing one.
 */
package lorleno.gang.databinding;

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

import lorleno.gang.R;

public final class ActivityGangBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout gangAppbar;

  @NonNull
  public final FrameLayout gangFrame;

  @NonNull
  public final Toolbar gangToolbar;

  private ActivityGangBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout gangAppbar, @NonNull FrameLayout gangFrame,
      @NonNull Toolbar gangToolbar) {
    this.rootView = rootView;
    this.gangAppbar = gangAppbar;
    this.gangFrame = gangFrame;
    this.gangToolbar = gangToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the inflated layout rather than the parent, which bind needs;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGangBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.gang_appbar;
      AppBarLayout gangAppbar = ViewBindings.findChildViewById(rootView, id);
      if (gangAppbar == null) {
        break missingId;
      }

      // gang_frame is looked up only once the app bar is found, so when both are missing the
      // message names gang_appbar.
      id = R.id.gang_frame;
      FrameLayout gangFrame = ViewBindings.findChildViewById(rootView, id);
      if (gangFrame == null) {
        break missingId;
      }

      id = R.id.gang_toolbar;
      Toolbar gangToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gangToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGangBinding((CoordinatorLayout) rootView, gangAppbar, gangFrame,
          gangToolbar);
    }
    // getResourceName gives the full name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
