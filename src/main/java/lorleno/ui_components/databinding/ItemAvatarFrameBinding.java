/*
 * Binds item_avatar_frame, a ConstraintLayout root holding one AvatarWithFrameView. inflate builds
 * the tree and hands its root to bind. bind returns a binding with both views, or throws
 * NullPointerException naming the missing id.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemAvatarFrameBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView itemAvatarFrameAvatar;

  private ItemAvatarFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView itemAvatarFrameAvatar) {
    this.rootView = rootView;
    this.itemAvatarFrameAvatar = itemAvatarFrameAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is done by hand so the root reaches bind.
    View root = inflater.inflate(R.layout.item_avatar_frame, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_avatar_frame_avatar;
      // The view under this id must be an AvatarWithFrameView or a subclass, or ClassCastException
      // is thrown here.
      AvatarWithFrameView itemAvatarFrameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarFrameAvatar == null) {
        break missingId;
      }

      // The root cast happens only after the child lookup succeeds.
      return new ItemAvatarFrameBinding((ConstraintLayout) rootView, itemAvatarFrameAvatar);
    }
    // Only item_avatar_frame_avatar can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
