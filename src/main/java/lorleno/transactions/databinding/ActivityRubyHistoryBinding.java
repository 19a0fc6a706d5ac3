/*
 * Binds the activity_ruby_history layout, whose root is a CoordinatorLayout, to an AppBarLayout, a
 * FrameLayout and a Toolbar found beneath it. inflate creates the views detached, attaches them to
 * parent only on request and then calls bind. bind looks the three children up in field order and
 * either returns a binding with every field set or throws a NullPointerException that names the
 * first ID it could not find.
 */
package lorleno.transactions.databinding;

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

import lorleno.transactions.R;

public final class ActivityRubyHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout rubyHistoryAppbar;

  @NonNull
  public final FrameLayout rubyHistoryFrame;

  @NonNull
  public final Toolbar rubyHistoryToolbar;

  private ActivityRubyHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout rubyHistoryAppbar, @NonNull FrameLayout rubyHistoryFrame,
      @NonNull Toolbar rubyHistoryToolbar) {
    this.rootView = rootView;
    this.rubyHistoryAppbar = rubyHistoryAppbar;
    this.rubyHistoryFrame = rubyHistoryFrame;
    this.rubyHistoryToolbar = rubyHistoryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ruby_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubyHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run app bar, frame, toolbar; if both the frame and the toolbar are absent, the block
    // is left at the frame with id equal to R.id.ruby_history_frame, so only that name is
    // reported.
    missingId: {
      id = R.id.ruby_history_appbar;
      AppBarLayout rubyHistoryAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rubyHistoryAppbar == null) {
        break missingId;
      }

      id = R.id.ruby_history_frame;
      FrameLayout rubyHistoryFrame = ViewBindings.findChildViewById(rootView, id);
      if (rubyHistoryFrame == null) {
        break missingId;
      }

      id = R.id.ruby_history_toolbar;
      Toolbar rubyHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rubyHistoryToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a CoordinatorLayout fails
      // here with ClassCastException after all three children were found.
      return new ActivityRubyHistoryBinding((CoordinatorLayout) rootView, rubyHistoryAppbar,
          rubyHistoryFrame, rubyHistoryToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
