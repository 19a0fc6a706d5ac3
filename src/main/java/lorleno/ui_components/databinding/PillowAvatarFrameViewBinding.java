/*
 * Binds the avatar-frame layout, whose root is a ConstraintLayout holding two guidelines, a frame
 * image, a circular main avatar, a top badge image and a Lottie animation view. Unlike the inflate
 * methods that add views straight into a parent, inflate here creates a standalone root and adds
 * it to parent only on request. bind then resolves the children under that root. The root is
 * exposed twice, through getRoot and through layoutParent, and both refer to the same
 * ConstraintLayout.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import lorleno.ui_components.R;

public final class PillowAvatarFrameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final CircularImageView ivMainAvatar;

  @NonNull
  public final ImageView ivTopBadge;

  /**
   * Not found by ID: bind casts the root itself to ConstraintLayout, so this is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LottieAnimationView lottieFrame;

  private PillowAvatarFrameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull ImageView ivAvatarFrame,
      @NonNull CircularImageView ivMainAvatar, @NonNull ImageView ivTopBadge,
      @NonNull ConstraintLayout layoutParent, @NonNull LottieAnimationView lottieFrame) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivMainAvatar = ivMainAvatar;
    this.ivTopBadge = ivTopBadge;
    this.layoutParent = layoutParent;
    this.lottieFrame = lottieFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillowAvatarFrameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillowAvatarFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build the root's
    // layout params without adding the root to it. Attachment happens separately below. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pillow_avatar_frame_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillowAvatarFrameViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_frame;
      ImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_main_avatar;
      CircularImageView ivMainAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_badge;
      ImageView ivTopBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBadge == null) {
        break missingId;
      }

      // The cast comes before the lottie_frame lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, even if lottie_frame is also missing.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.lottie_frame;
      LottieAnimationView lottieFrame = ViewBindings.findChildViewById(rootView, id);
      if (lottieFrame == null) {
        break missingId;
      }

      return new PillowAvatarFrameViewBinding((ConstraintLayout) rootView, guide1, guide2,
          ivAvatarFrame, ivMainAvatar, ivTopBadge, layoutParent, lottieFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
