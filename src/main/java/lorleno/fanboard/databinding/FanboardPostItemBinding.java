/*
 * Holds typed references to every view of the fanboard_post_item layout, a post row whose root is
 * a ConstraintLayout. Callers get an instance either from inflate, which creates the layout and
 * hands its root to bind, or from bind on a view that is already inflated. bind looks up
 * twenty-one child views by id and throws a NullPointerException naming the first one it cannot
 * find. The resulting object keeps only final references, so each lookup happens once per binding
 * and later access is a plain field read.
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

public final class FanboardPostItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it through getRoot, which returns
   * it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDislike;

  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ConstraintLayout btnReply;

  @NonNull
  public final View decorLine1;

  @NonNull
  public final View decorLine2;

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

  /**
   * A descendant found by id and distinct from rootView: the lookup in bind searches children
   * only, so this is never the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutPostItem;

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
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTagname;

  private FanboardPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDislike, @NonNull ConstraintLayout btnLike,
      @NonNull ImageView btnMore, @NonNull ConstraintLayout btnReply, @NonNull View decorLine1,
      @NonNull View decorLine2, @NonNull AvatarView ivAvatar, @NonNull ImageView ivCommentPic,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike, @NonNull ImageView ivReply,
      @NonNull ConstraintLayout layoutPostItem, @NonNull TextView tvBadgeHide,
      @NonNull TextView tvComment, @NonNull TextView tvDislike, @NonNull TextView tvDisplayname,
      @NonNull TextView tvLike, @NonNull TextView tvPostTo, @NonNull TextView tvReply,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTagname) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnReply = btnReply;
    this.decorLine1 = decorLine1;
    this.decorLine2 = decorLine2;
    this.ivAvatar = ivAvatar;
    this.ivCommentPic = ivCommentPic;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.layoutPostItem = layoutPostItem;
    this.tvBadgeHide = tvBadgeHide;
    this.tvComment = tvComment;
    this.tvDislike = tvDislike;
    this.tvDisplayname = tvDisplayname;
    this.tvLike = tvLike;
    this.tvPostTo = tvPostTo;
    this.tvReply = tvReply;
    this.tvSeeMore = tvSeeMore;
    this.tvTagname = tvTagname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanboardPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; without a parent, LayoutInflater does not build
    // layout params from the root element's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanboardPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new row rather
    // than parent; a non-null parent is still used to generate the row's layout params.
    View root = inflater.inflate(R.layout.fanboard_post_item, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanboardPostItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails and the block is left it still
    // holds the id of the missing view.
    int id;
    // Labeled block used as an early exit: any null lookup breaks out to the throw below, while
    // full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_dislike;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when there is no match or when rootView is not a ViewGroup.
      ConstraintLayout btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ConstraintLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      id = R.id.decor_line_2;
      View decorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (decorLine2 == null) {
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

      id = R.id.layout_post_item;
      ConstraintLayout layoutPostItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostItem == null) {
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

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_tagname;
      TextView tvTagname = ViewBindings.findChildViewById(rootView, id);
      if (tvTagname == null) {
        break missingId;
      }

      // Lookups run in field order, so if btn_dislike and tv_tagname were both absent the error
      // would name btn_dislike; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new FanboardPostItemBinding((ConstraintLayout) rootView, btnDislike, btnLike, btnMore,
          btnReply, decorLine1, decorLine2, ivAvatar, ivCommentPic, ivDislike, ivLike, ivReply,
          layoutPostItem, tvBadgeHide, tvComment, tvDislike, tvDisplayname, tvLike, tvPostTo,
          tvReply, tvSeeMore, tvTagname);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
