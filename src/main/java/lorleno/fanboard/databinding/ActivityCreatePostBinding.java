/*
 * Binds the views of the activity_create_post layout to final, typed fields. Either inflate
 * overload builds the hierarchy and hands its root to bind. bind looks up the IDs one after
 * another, then either passes all the found views to the private constructor or throws on the
 * first missing one, naming it. getRoot returns the root that bind was given.
 */
package lorleno.fanboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.fanboard.R;
import lorleno.ui_components.view.AvatarView;

public final class ActivityCreatePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddPhoto;

  @NonNull
  public final ImageView btnRemoveImage;

  /**
   * Typed as EditText, so the view under edt_post must be an EditText or one of its subclasses, or
   * the assignment in bind fails.
   */
  @NonNull
  public final EditText edtPost;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutPost;

  /**
   * Accepted as any View, so bind checks only that it exists, not its class.
   */
  @NonNull
  public final View lineDecor;

  @NonNull
  public final ConstraintLayout toolBarCreatePost;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvPostTo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTagname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are created only in bind, once each argument has been checked for null.
   */
  private ActivityCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddPhoto, @NonNull ImageView btnRemoveImage,
      @NonNull EditText edtPost, @NonNull AvatarView ivAvatar, @NonNull ImageView ivComment,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutPost,
      @NonNull View lineDecor, @NonNull ConstraintLayout toolBarCreatePost,
      @NonNull TextView tvClose, @NonNull TextView tvDisplayname, @NonNull TextView tvPostTo,
      @NonNull TextView tvSubmit, @NonNull TextView tvTagname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnRemoveImage = btnRemoveImage;
    this.edtPost = edtPost;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.layoutBottom = layoutBottom;
    this.layoutPost = layoutPost;
    this.lineDecor = lineDecor;
    this.toolBarCreatePost = toolBarCreatePost;
    this.tvClose = tvClose;
    this.tvDisplayname = tvDisplayname;
    this.tvPostTo = tvPostTo;
    this.tvSubmit = tvSubmit;
    this.tvTagname = tvTagname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. A non-null parent is still
    // used only to produce LayoutParams.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id at the failing ID. For example, if edt_post
    // is absent, the message names edt_post and iv_avatar onward are skipped.
    missingId: {
      id = R.id.btn_add_photo;
      // findChildViewById searches beneath rootView. A view of the wrong class under this ID
      // throws ClassCastException at the assignment.
      ImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_remove_image;
      ImageView btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.edt_post;
      EditText edtPost = ViewBindings.findChildViewById(rootView, id);
      if (edtPost == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_post;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.line_decor;
      View lineDecor = ViewBindings.findChildViewById(rootView, id);
      if (lineDecor == null) {
        break missingId;
      }

      id = R.id.tool_bar_create_post;
      ConstraintLayout toolBarCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCreatePost == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_post_to;
      TextView tvPostTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tagname;
      TextView tvTagname = ViewBindings.findChildViewById(rootView, id);
      if (tvTagname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityCreatePostBinding((ConstraintLayout) rootView, btnAddPhoto, btnRemoveImage,
          edtPost, ivAvatar, ivComment, layoutBottom, layoutPost, lineDecor, toolBarCreatePost,
          tvClose, tvDisplayname, tvPostTo, tvSubmit, tvTagname, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable resource
    // name and throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that every field of any returned binding is
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
