/*
 * Gives typed access to the views of the activity_follow layout: a ConstraintLayout root with a
 * toolbar, a TabLayout, a ViewPager, a ProgressBar and a separate ConstraintLayout with id
 * frame_progress_follow. inflate creates the tree and passes its root to bind. bind checks the
 * five ids in a fixed order and builds the binding only when all of them resolve. Otherwise it
 * throws a NullPointerException naming the first missing id. The binding only holds references; it
 * does not connect the tabs to the pager or set any view state.
 */
package lorleno.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.follow.R;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child ConstraintLayout found by its own id, distinct from the root, which has the
   * same type.
   */
  @NonNull
  public final ConstraintLayout frameProgressFollow;

  @NonNull
  public final ViewPager pagerFollow;

  @NonNull
  public final ProgressBar progressFollow;

  @NonNull
  public final TabLayout tabFollow;

  @NonNull
  public final Toolbar toolBarFollow;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private ActivityFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameProgressFollow, @NonNull ViewPager pagerFollow,
      @NonNull ProgressBar progressFollow, @NonNull TabLayout tabFollow,
      @NonNull Toolbar toolBarFollow) {
    this.rootView = rootView;
    this.frameProgressFollow = frameProgressFollow;
    this.pagerFollow = pagerFollow;
    this.progressFollow = progressFollow;
    this.tabFollow = tabFollow;
    this.toolBarFollow = toolBarFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that bind always receives the layout's root. The
    // parent, when given, supplies only layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent:
      // frame_progress_follow, then pager_follow, progress_follow, tab_follow and tool_bar_follow.
      id = R.id.frame_progress_follow;
      ConstraintLayout frameProgressFollow = ViewBindings.findChildViewById(rootView, id);
      if (frameProgressFollow == null) {
        break missingId;
      }

      id = R.id.pager_follow;
      ViewPager pagerFollow = ViewBindings.findChildViewById(rootView, id);
      if (pagerFollow == null) {
        break missingId;
      }

      id = R.id.progress_follow;
      ProgressBar progressFollow = ViewBindings.findChildViewById(rootView, id);
      if (progressFollow == null) {
        break missingId;
      }

      id = R.id.tab_follow;
      // TabLayout comes from the Material Components library, so the layout must declare that
      // class under tab_follow for the assignment to succeed.
      TabLayout tabFollow = ViewBindings.findChildViewById(rootView, id);
      if (tabFollow == null) {
        break missingId;
      }

      id = R.id.tool_bar_follow;
      Toolbar toolBarFollow = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFollow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityFollowBinding((ConstraintLayout) rootView, frameProgressFollow, pagerFollow,
          progressFollow, tabFollow, toolBarFollow);
    }
    // id holds the id whose lookup returned null, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
