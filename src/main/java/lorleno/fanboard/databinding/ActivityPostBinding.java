/*
 * Wraps the activity_post layout: an app bar with a collapsing toolbar, a coordinator layout, a
 * comment RecyclerView inside a swipe-refresh layout, and three included sub-layouts. inflate
 * builds the tree and defers to bind. bind looks up nine views by ID in a fixed order. It wraps
 * three of them, the message box, the post item and the toolbar, in their own binding classes
 * through those classes' bind methods. The holder exposes those nested bindings as fields, so
 * callers reach inner views through them.
 */
package lorleno.fanboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import lorleno.fanboard.R;

public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds a binding for the included message box rather than its root view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final BottomMessageBoxBinding bottomMessageBox;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FanboardPostItemBinding fanboardPostItem;

  @NonNull
  public final CoordinatorLayout layoutPost;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SwipeRefreshLayout swipePost;

  @NonNull
  public final Toolbar toolBarPost;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPostBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomMessageBoxBinding bottomMessageBox,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FanboardPostItemBinding fanboardPostItem, @NonNull CoordinatorLayout layoutPost,
      @NonNull RecyclerView rvComment, @NonNull SwipeRefreshLayout swipePost,
      @NonNull Toolbar toolBarPost, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomMessageBox = bottomMessageBox;
    this.collapseToolbar = collapseToolbar;
    this.fanboardPostItem = fanboardPostItem;
    this.layoutPost = layoutPost;
    this.rvComment = rvComment;
    this.swipePost = swipePost;
    this.toolBarPost = toolBarPost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, because the parent is
    // dereferenced directly.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Plain views are checked first for null. The included layouts are then found as bare Views
    // and bound by their own bind methods. So a failure can come either from this block or from a
    // nested bind.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_message_box;
      View bottomMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageBox == null) {
        break missingId;
      }
      // BottomMessageBoxBinding.bind searches inside the included view for btn_send and
      // edt_message. If one is missing, its exception escapes from here, and collapse_toolbar and
      // every later ID are never checked.
      BottomMessageBoxBinding bottomMessageBoxBinding = BottomMessageBoxBinding.bind(bottomMessageBox);

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.fanboard_post_item;
      View fanboardPostItem = ViewBindings.findChildViewById(rootView, id);
      if (fanboardPostItem == null) {
        break missingId;
      }
      // The nested bind runs before layout_post and the rest are looked up, so a missing view
      // inside the post item is reported ahead of a missing outer view.
      FanboardPostItemBinding fanboardPostItemBinding = FanboardPostItemBinding.bind(fanboardPostItem);

      id = R.id.layout_post;
      CoordinatorLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.swipe_post;
      SwipeRefreshLayout swipePost = ViewBindings.findChildViewById(rootView, id);
      if (swipePost == null) {
        break missingId;
      }

      // tool_bar_post is held as a Toolbar widget, unlike the toolbar ID below, which is an
      // included layout wrapped in ToolbarBinding.
      id = R.id.tool_bar_post;
      Toolbar toolBarPost = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The nested bindings, not the raw views found for them, go into the constructor, matching
      // the field types.
      return new ActivityPostBinding((ConstraintLayout) rootView, appbar, bottomMessageBoxBinding,
          collapseToolbar, fanboardPostItemBinding, layoutPost, rvComment, swipePost, toolBarPost,
          toolbarBinding);
    }
    // getResourceName gives the full resource name, such as package:id/entry, for the first ID
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
