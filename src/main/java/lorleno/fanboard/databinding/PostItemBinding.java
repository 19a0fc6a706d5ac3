/*
 * Holds typed references to the views of the post_item layout, a post row with a ConstraintLayout
 * root. It binds the same kinds of controls as FanboardPostItemBinding, apart from btnMore,
 * decorLine2, layoutPostItem and tvSeeMore. inflate creates the layout and passes the root to
 * bind, which resolves seventeen child views by id and throws a NullPointerException naming the
 * first one missing. Every field is final and set once, so a binding stays tied to the one view
 * tree it was made from.
 */
package lorleno.fanboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.fanboard.R;
import lorleno.ui_components.view.AvatarView;

public final class PostItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDislike;

  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final ConstraintLayout btnReply;

  @NonNull
  public final View decorLine1;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivCommentPic;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final TextView tvBadgeHide;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPostTo;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTagname;

  /**
   * Reachable only from bind, which null-checks every argument first, so every field holds a view
   * found in the tree.
   */
  private PostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDislike, @NonNull ConstraintLayout btnLike,
      @NonNull ConstraintLayout btnReply, @NonNull View decorLine1, @NonNull AvatarView ivAvatar,
      @NonNull ImageView ivCommentPic, @NonNull ImageView ivDislike, @NonNull ImageView ivLike,
      @NonNull ImageView ivReply, @NonNull TextView tvBadgeHide, @NonNull TextView tvComment,
      @NonNull TextView tvDislike, @NonNull TextView tvDisplayname, @NonNull TextView tvLike,
      @NonNull TextView tvPostTo, @NonNull TextView tvReply, @NonNull TextView tvTagname) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.decorLine1 = decorLine1;
    this.ivAvatar = ivAvatar;
    this.ivCommentPic = ivCommentPic;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.tvBadgeHide = tvBadgeHide;
    this.tvComment = tvComment;
    this.tvDislike = tvDislike;
    this.tvDisplayname = tvDisplayname;
    this.tvLike = tvLike;
    this.tvPostTo = tvPostTo;
    this.tvReply = tvReply;
    this.tvTagname = tvTagname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; without a parent, LayoutInflater does not build
    // layout params from the root element's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated row itself is returned; a non-null parent
    // is still used to generate its layout params.
    View root = inflater.inflate(R.layout.post_item, parent, false);
    // Attaches by hand after inflation; when the flag is true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path below can report which view was absent.
    int id;
    // Leaving the labeled block by break means a lookup returned null; finishing it means the
    // return inside has already run, so the lines after the block run only on failure.
    missingId: {
      id = R.id.btn_dislike;
      // findChildViewById walks only the descendants of rootView, so an id that matches only the
      // root itself would not be found here.
      ConstraintLayout btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ConstraintLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      ConstraintLayout btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.decor_line_1;
      View decorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (decorLine1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic;
      ImageView ivCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.tv_badge_hide;
      TextView tvBadgeHide = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeHide == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_dislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_post_to;
      TextView tvPostTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTo == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_tagname;
      TextView tvTagname = ViewBindings.findChildViewById(rootView, id);
      if (tvTagname == null) {
        break missingId;
      }

      // Checks run in the order listed, so with btn_reply and tv_tagname both absent the message
      // names btn_reply. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new PostItemBinding((ConstraintLayout) rootView, btnDislike, btnLike, btnReply,
          decorLine1, ivAvatar, ivCommentPic, ivDislike, ivLike, ivReply, tvBadgeHide, tvComment,
          tvDislike, tvDisplayname, tvLike, tvPostTo, tvReply, tvTagname);
    }
    // Converts the numeric id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
