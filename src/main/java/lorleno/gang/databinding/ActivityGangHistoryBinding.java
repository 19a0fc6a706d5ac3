/*
 * Gives typed access to the app bar, frame and toolbar of the gang history layout, rooted at a
 * CoordinatorLayout. Both inflate methods inflate activity_gang_history and finish in bind, and
 * bind can also wrap a root inflated elsewhere. Instances are immutable and are built only by
 * bind, after all three children have been found.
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

public final class ActivityGangHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout gangHistoryAppbar;

  @NonNull
  public final FrameLayout gangHistoryFrame;

  @NonNull
  public final Toolbar gangHistoryToolbar;

  /**
   * Private: only bind calls it, after all three lookups returned non-null.
   */
  private ActivityGangHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout gangHistoryAppbar, @NonNull FrameLayout gangHistoryFrame,
      @NonNull Toolbar gangHistoryToolbar) {
    this.rootView = rootView;
    this.gangHistoryAppbar = gangHistoryAppbar;
    this.gangHistoryFrame = gangHistoryFrame;
    this.gangHistoryToolbar = gangHistoryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGangHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGangHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root; attaching to parent, which must
    // then be non-null, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_gang_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGangHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.gang_history_appbar;
      AppBarLayout gangHistoryAppbar = ViewBindings.findChildViewById(rootView, id);
      if (gangHistoryAppbar == null) {
        break missingId;
      }

      id = R.id.gang_history_frame;
      FrameLayout gangHistoryFrame = ViewBindings.findChildViewById(rootView, id);
      if (gangHistoryFrame == null) {
        break missingId;
      }

      // Example: app bar and frame found, toolbar absent: id is R.id.gang_history_toolbar when the
      // break runs, and the exception names that id.
      id = R.id.gang_history_toolbar;
      Toolbar gangHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gangHistoryToolbar == null) {
        break missingId;
      }

      return new ActivityGangHistoryBinding((CoordinatorLayout) rootView, gangHistoryAppbar,
          gangHistoryFrame, gangHistoryToolbar);
    }
    // Only the first missing view is named; later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
