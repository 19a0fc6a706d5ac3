/*
 * Binds the fragment_mission_tutorial layout. bind finds five required child views by id and wraps
 * them together with the ConstraintLayout root. The inflate overloads inflate that layout first
 * and then call bind. A missing view ends in a NullPointerException naming its id, so no binding
 * is returned with a null field.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;

public final class FragmentMissionTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBbqStart;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout layoutStart;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Only the WebView reference is held. Nothing here loads content or changes its settings.
   */
  @NonNull
  public final WebView wvBbqStart;

  private FragmentMissionTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBbqStart, @NonNull ImageView btnClose,
      @NonNull FrameLayout layoutStart, @NonNull ConstraintLayout layoutTitle,
      @NonNull WebView wvBbqStart) {
    this.rootView = rootView;
    this.btnBbqStart = btnBbqStart;
    this.btnClose = btnClose;
    this.layoutStart = layoutStart;
    this.layoutTitle = layoutTitle;
    this.wvBbqStart = wvBbqStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always receives the inflated
    // ConstraintLayout and never the parent. Passing true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_mission_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // btn_bbq_start is checked first. When several ids are absent, the message names the
      // earliest one in this order, for example btn_bbq_start before wv_bbq_start.
      id = R.id.btn_bbq_start;
      TextView btnBbqStart = ViewBindings.findChildViewById(rootView, id);
      if (btnBbqStart == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_start;
      FrameLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.wv_bbq_start;
      WebView wvBbqStart = ViewBindings.findChildViewById(rootView, id);
      if (wvBbqStart == null) {
        break missingId;
      }

      // Reached only after every lookup passes. The cast throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new FragmentMissionTutorialBinding((ConstraintLayout) rootView, btnBbqStart, btnClose,
          layoutStart, layoutTitle, wvBbqStart);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
