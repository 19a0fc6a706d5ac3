/*
 * Binds the views of the activity_comment layout to final fields, three of which hold other
 * binding classes rather than raw views. inflate builds the hierarchy and passes its root to bind.
 * bind looks up each ID in turn and wraps each of those three as soon as it is found. It throws on
 * the first ID with no matching view, and getRoot hands back the root bind was given.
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

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the wrapper returned by BottomMessageBoxBinding.bind, not the View found under
   * bottom_message_box itself.
   */
  @NonNull
  public final BottomMessageBoxBinding bottomMessageBox;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FanboardCommentItemBinding fanboardCommentItem;

  @NonNull
  public final CoordinatorLayout layoutComment;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final SwipeRefreshLayout swipeComment;

  /**
   * A Toolbar widget found under tool_bar_comment; it is distinct from the toolbar field below,
   * which wraps a different ID in a ToolbarBinding.
   */
  @NonNull
  public final Toolbar toolBarComment;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCommentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomMessageBoxBinding bottomMessageBox,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FanboardCommentItemBinding fanboardCommentItem,
      @NonNull CoordinatorLayout layoutComment, @NonNull RecyclerView rvReply,
      @NonNull SwipeRefreshLayout swipeComment, @NonNull Toolbar toolBarComment,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomMessageBox = bottomMessageBox;
    this.collapseToolbar = collapseToolbar;
    this.fanboardCommentItem = fanboardCommentItem;
    this.layoutComment = layoutComment;
    this.rvReply = rvReply;
    this.swipeComment = swipeComment;
    this.toolBarComment = toolBarComment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. A non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding that ID, so the error message names the
    // first view not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_message_box;
      // Fetched as a plain View because it is only used as input to the nested bind call.
      View bottomMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageBox == null) {
        break missingId;
      }
      // The view is wrapped right away, before collapse_toolbar and the later IDs are checked.
      // Anything that bind call throws therefore surfaces before those lookups run.
      BottomMessageBoxBinding binding_bottomMessageBox = BottomMessageBoxBinding.bind(bottomMessageBox);

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.fanboard_comment_item;
      View fanboardCommentItem = ViewBindings.findChildViewById(rootView, id);
      if (fanboardCommentItem == null) {
        break missingId;
      }
      FanboardCommentItemBinding binding_fanboardCommentItem = FanboardCommentItemBinding.bind(fanboardCommentItem);

      id = R.id.layout_comment;
      CoordinatorLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.swipe_comment;
      SwipeRefreshLayout swipeComment = ViewBindings.findChildViewById(rootView, id);
      if (swipeComment == null) {
        break missingId;
      }

      id = R.id.tool_bar_comment;
      Toolbar toolBarComment = ViewBindings.findChildViewById(rootView, id);
      if (toolBarComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the other nested bindings: the field receives the wrapper, not the raw
      // view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only after every lookup and nested bind has succeeded. A root of another
      // type throws ClassCastException here.
      return new ActivityCommentBinding((ConstraintLayout) rootView, appbar,
          binding_bottomMessageBox, collapseToolbar, binding_fanboardCommentItem, layoutComment,
          rvReply, swipeComment, toolBarComment, binding_toolbar);
    }
    // getResourceName converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
