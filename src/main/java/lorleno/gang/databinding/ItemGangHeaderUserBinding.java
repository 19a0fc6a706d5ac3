/*
 * Creates or wraps the view tree of the item_gang_header_user layout and exposes its root and its
 * one avatar child as typed fields. Both inflate overloads end in bind, which looks up the child
 * by id and either builds the holder or throws.
 */
package lorleno.gang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gang.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemGangHeaderUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemGangColorUserAvatar;

  private ItemGangHeaderUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemGangColorUserAvatar) {
    this.rootView = rootView;
    this.itemGangColorUserAvatar = itemGangColorUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangHeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangHeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for root without
    // attaching it. Attaching is left to the addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_gang_header_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangHeaderUserBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.item_gang_color_user_avatar;
      AvatarView itemGangColorUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemGangColorUserAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout. The constructor
      // is private, so a binding exists only once the avatar has been found.
      return new ItemGangHeaderUserBinding((ConstraintLayout) rootView, itemGangColorUserAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
