/*
 * Wraps an inflated R.layout.activity_live_filter and gives callers the toolbar and the content
 * frame as typed fields. Both inflate overloads hand the new root to bind, which finds the two
 * views by id. getRoot returns the LinearLayout root.
 */
package lorleno.live_filter_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_filter_feed.R;

/**
 * Binds the views of R.layout.activity_live_filter. Every field is non-null, because bind
 * throws when any view is absent.
 */
public final class ActivityLiveFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout liveContentContainer;

  @NonNull
  public final Toolbar toolBarLiveFilter;

  private ActivityLiveFilterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout
      liveContentContainer, @NonNull Toolbar toolBarLiveFilter) {
    this.rootView = rootView;
    this.liveContentContainer = liveContentContainer;
    this.toolBarLiveFilter = toolBarLiveFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are dropped. That suits an activity
    // that sets the root as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFilterBinding bind(@NonNull View rootView) {
    int id;
    // The content frame is checked before the toolbar. Breaking out at the first null leaves that
    // view's id in id for the error message.
    missingId: {
      id = R.id.live_content_container;
      FrameLayout liveContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar_live_filter;
      Toolbar toolBarLiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLiveFilter == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityLiveFilterBinding((LinearLayout) rootView,
          liveContentContainer, toolBarLiveFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
