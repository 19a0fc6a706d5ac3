/*
 * Wraps the fanboard_comment_item layout for one comment. It exposes the avatar, display and tag
 * name texts, comment text and picture, a post-to label, and like, dislike, reply and more
 * controls with their icons and counts. inflate builds the tree and defers to bind. bind resolves
 * sixteen child views in a fixed order and passes them to the private constructor, which stores
 * them in the public final fields of the holder. A missing ID ends bind with a
 * NullPointerException naming the first view not found.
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
import lorleno.ui_components.view.AvatarWithFrameView;

public final class FanboardCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDislike, btnLike and btnReply are typed as ConstraintLayout, not as a button class. Each
   * has a matching iv and tv field, while btnMore is a single ImageView.
   */
  @NonNull
  public final ConstraintLayout btnDislike;

  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ConstraintLayout btnReply;

  /**
   * Declared as the AvatarWithFrameView type from lorleno.ui_components.view. If the layout puts
   * another view class at iv_avatar, the generic lookup in bind throws ClassCastException when
   * assigning it.
   */
  @NonNull
  public final AvatarWithFrameView ivAvatar;

  @NonNull
  public final ImageView ivCommentPic;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReply;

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
   * The parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, for example eight TextViews, so swapping two would compile and silently bind the
   * wrong views.
   */
  private FanboardCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDislike, @NonNull ConstraintLayout btnLike,
      @NonNull ImageView btnMore, @NonNull ConstraintLayout btnReply,
      @NonNull AvatarWithFrameView ivAvatar, @NonNull ImageView ivCommentPic,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike, @NonNull ImageView ivReply,
      @NonNull TextView tvComment, @NonNull TextView tvDislike, @NonNull TextView tvDisplayname,
      @NonNull TextView tvLike, @NonNull TextView tvPostTo, @NonNull TextView tvReply,
      @NonNull TextView tvTagname) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnReply = btnReply;
    this.ivAvatar = ivAvatar;
    this.ivCommentPic = ivCommentPic;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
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
  public static FanboardCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanboardCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the manual addView below runs only when attachToParent is true and needs
    // a non-null parent. A list adapter would typically pass false and let the list attach the
    // row.
    View root = inflater.inflate(R.layout.fanboard_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanboardCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btn_dislike through tv_tagname, in the same order as the fields. For
    // example, if iv_like and tv_reply are both missing, the break happens with id set to iv_like,
    // so the message names iv_like and tv_reply is never searched.
    missingId: {
      id = R.id.btn_dislike;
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

      id = R.id.iv_avatar;
      // The lookup's result type comes from this assignment, so a view of another class at this ID
      // fails here rather than returning null.
      AvatarWithFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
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

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException after all sixteen lookups have succeeded.
      return new FanboardCommentItemBinding((ConstraintLayout) rootView, btnDislike, btnLike,
          btnMore, btnReply, ivAvatar, ivCommentPic, ivDislike, ivLike, ivReply, tvComment,
          tvDislike, tvDisplayname, tvLike, tvPostTo, tvReply, tvTagname);
    }
    // Reached only through a break, so id is the ID whose lookup returned null; getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
