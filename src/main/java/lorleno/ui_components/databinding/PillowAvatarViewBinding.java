/*
 * Binds the avatar layout: a ConstraintLayout root containing a circular main avatar and a top
 * badge image. inflate builds the root without attaching it, adds it to a given parent if asked,
 * and passes it to bind. bind finds the two children by ID and wraps the root and children in one
 * object.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorleno.ui_components.R;

public final class PillowAvatarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView ivMainAvatar;

  @NonNull
  public final ImageView ivTopBadge;

  @NonNull
  public final ConstraintLayout layoutParent;

  private PillowAvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView ivMainAvatar, @NonNull ImageView ivTopBadge,
      @NonNull ConstraintLayout layoutParent) {
    this.rootView = rootView;
    this.ivMainAvatar = ivMainAvatar;
    this.ivTopBadge = ivTopBadge;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillowAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a root with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillowAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pillow_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillowAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // layoutParent is the root itself, cast rather than looked up. rootView must therefore be a
      // ConstraintLayout, or the cast throws ClassCastException.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;
      return new PillowAvatarViewBinding((ConstraintLayout) rootView, ivMainAvatar, ivTopBadge,
          layoutParent);
    }
    // Reached only after a break. id holds iv_main_avatar or iv_top_badge, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
