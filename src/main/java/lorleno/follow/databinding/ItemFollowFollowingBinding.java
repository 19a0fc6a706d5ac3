/*
 * Gives typed access to the views of the item_follow_following layout, using the same eight ids
 * and field types as the follower row binding but resolving them through lorleno.follow.R. inflate
 * creates the tree and hands its root to bind. bind checks every id in a fixed order and builds
 * the binding only when all eight are found; otherwise it throws a NullPointerException naming the
 * first missing one. bind matches only ids and view classes, so any tree that carries these eight
 * ids with matching types binds, whichever layout produced it.
 */
package lorleno.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.follow.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemFollowFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two button views are declared as TextView. A child of an incompatible class under the same
   * id fails with a ClassCastException in bind, not with the missing-id error.
   */
  @NonNull
  public final TextView buttonFollow;

  @NonNull
  public final TextView buttonFollowing;

  @NonNull
  public final ConstraintLayout frameFollow;

  @NonNull
  public final ConstraintLayout frameFollowing;

  /**
   * AvatarView is imported from lorleno.ui_components, so the view under iv_avatar must be that
   * class or a subclass.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvTagline;

  /**
   * The constructor is private, so the only route to an instance is bind, after all of its null
   * checks.
   */
  private ItemFollowFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonFollow, @NonNull TextView buttonFollowing,
      @NonNull ConstraintLayout frameFollow, @NonNull ConstraintLayout frameFollowing,
      @NonNull AvatarView ivAvatar, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull TextView tvDisplayname, @NonNull TextView tvTagline) {
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.buttonFollowing = buttonFollowing;
    this.frameFollow = frameFollow;
    this.frameFollowing = frameFollowing;
    this.ivAvatar = ivAvatar;
    this.layoutUserInfo = layoutUserInfo;
    this.tvDisplayname = tvDisplayname;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that bind receives the row root; addView
    // attaches it afterwards when requested. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_follow_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFollowingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    missingId: {
      // Checks run in this sequence, so with several children absent only the earliest one,
      // starting from button_follow, appears in the exception.
      id = R.id.button_follow;
      TextView buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.button_following;
      TextView buttonFollowing = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowing == null) {
        break missingId;
      }

      id = R.id.frame_follow;
      ConstraintLayout frameFollow = ViewBindings.findChildViewById(rootView, id);
      if (frameFollow == null) {
        break missingId;
      }

      id = R.id.frame_following;
      ConstraintLayout frameFollowing = ViewBindings.findChildViewById(rootView, id);
      if (frameFollowing == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemFollowFollowingBinding((ConstraintLayout) rootView, buttonFollow,
          buttonFollowing, frameFollow, frameFollowing, ivAvatar, layoutUserInfo, tvDisplayname,
          tvTagline);
    }
    // Each step assigns id before its lookup, so here id is the child that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
