/*
 * Binds item_pk_supporter, whose ConstraintLayout root holds one AvatarView. inflate builds the
 * layout and passes its root to bind. bind locates the avatar by id and throws a
 * NullPointerException with the resource name when it is absent.
 */
package lorleno.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.view.AvatarView;

import lorleno.pk.R;

/**
 * Binds the views of R.layout.item_pk_supporter. Every field is non-null, because bind throws
 * when any view is absent.
 */
public final class ItemPkSupporterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom AvatarView, so the layout must declare that class for this id, not a plain
   * ImageView.
   */
  @NonNull
  public final AvatarView itemPkSupporterAvatar;

  private ItemPkSupporterBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView
      itemPkSupporterAvatar) {
    this.rootView = rootView;
    this.itemPkSupporterAvatar = itemPkSupporterAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSupporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; only the attachToParent branch adds it to parent.
    View root = inflater.inflate(R.layout.item_pk_supporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSupporterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so any failure always names item_pk_supporter_avatar.
      id = R.id.item_pk_supporter_avatar;
      AvatarView itemPkSupporterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemPkSupporterAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is anything but a ConstraintLayout.
      return new ItemPkSupporterBinding((ConstraintLayout) rootView, itemPkSupporterAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
