/*
 * Gives typed access to the listener activity's layout: a LinearLayout root holding a FrameLayout
 * and a Toolbar. inflate builds the tree from R.layout.activity_live_listener and passes it to
 * bind. bind finds both children under the root and throws on the first one missing. Only bind
 * reaches the private constructor, so a returned object always has all three fields set.
 */
package lorleno.live_room.databinding;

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

import lorleno.live_room.R;

public final class ActivityLiveListenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout liveListenerFragment;

  @NonNull
  public final Toolbar liveListenerToolBar;

  private ActivityLiveListenerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout liveListenerFragment, @NonNull Toolbar liveListenerToolBar) {
    this.rootView = rootView;
    this.liveListenerFragment = liveListenerFragment;
    this.liveListenerToolBar = liveListenerToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching the root. When attachToParent is
    // true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_live_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListenerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. The first null result leaves id on that view for the error below.
      id = R.id.live_listener_fragment;
      FrameLayout liveListenerFragment = ViewBindings.findChildViewById(rootView, id);
      if (liveListenerFragment == null) {
        break missingId;
      }

      id = R.id.live_listener_tool_bar;
      Toolbar liveListenerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (liveListenerToolBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another class throws ClassCastException even
      // after both children were found.
      return new ActivityLiveListenerBinding((LinearLayout) rootView, liveListenerFragment,
          liveListenerToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
