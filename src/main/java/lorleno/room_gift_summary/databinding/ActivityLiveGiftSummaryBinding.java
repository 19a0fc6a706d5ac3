/*
 * Binds the activity_live_gift_summary layout, a LinearLayout with a FrameLayout slot and a
 * toolbar, to typed fields. inflate constructs the tree and hands its root to bind, which requires
 * both children by ID and throws when either is missing. The constructor is private, so every
 * instance has come through bind with both views present.
 */
package lorleno.room_gift_summary.databinding;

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

import lorleno.room_gift_summary.R;

public final class ActivityLiveGiftSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found by ID; this class only exposes it and places nothing inside it.
   */
  @NonNull
  public final FrameLayout liveGiftSummaryFragment;

  @NonNull
  public final Toolbar toolBarGiftBox;

  private ActivityLiveGiftSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout liveGiftSummaryFragment, @NonNull Toolbar toolBarGiftBox) {
    this.rootView = rootView;
    this.liveGiftSummaryFragment = liveGiftSummaryFragment;
    this.toolBarGiftBox = toolBarGiftBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGiftSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGiftSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_gift_summary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGiftSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The fragment container is checked first, so if both views are missing the error names
    // live_gift_summary_fragment.
    missingId: {
      id = R.id.live_gift_summary_fragment;
      FrameLayout liveGiftSummaryFragment = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftSummaryFragment == null) {
        break missingId;
      }

      id = R.id.tool_bar_gift_box;
      Toolbar toolBarGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (toolBarGiftBox == null) {
        break missingId;
      }

      return new ActivityLiveGiftSummaryBinding((LinearLayout) rootView, liveGiftSummaryFragment,
          toolBarGiftBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
