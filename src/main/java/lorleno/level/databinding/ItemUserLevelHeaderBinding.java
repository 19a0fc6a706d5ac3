/*
 * Binds the item_user_level_header layout, giving direct references to an avatar view, a circular
 * progress view, a progress text and an image under a ConstraintLayout root. Two of these views
 * come from the ui_components module, so the layout cannot bind unless those classes are
 * available. Either inflate overload inflates the layout and forwards it to bind, which checks all
 * four children in order. The first missing child ends the search, and bind throws with that
 * child's resource name. The holder is immutable once returned.
 */
package lorleno.level.databinding;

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

import lorleno.level.R;
import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.CircularProgressView;

public final class ItemUserLevelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView itemUserLevelAvatar;

  @NonNull
  public final CircularProgressView itemUserLevelProgress;

  @NonNull
  public final TextView itemUserLevelProgressText;

  @NonNull
  public final ImageView itemUserLevelUpImage;

  private ItemUserLevelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView itemUserLevelAvatar,
      @NonNull CircularProgressView itemUserLevelProgress,
      @NonNull TextView itemUserLevelProgressText, @NonNull ImageView itemUserLevelUpImage) {
    this.rootView = rootView;
    this.itemUserLevelAvatar = itemUserLevelAvatar;
    this.itemUserLevelProgress = itemUserLevelProgress;
    this.itemUserLevelProgressText = itemUserLevelProgressText;
    this.itemUserLevelUpImage = itemUserLevelUpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout params on the root come only from the XML, not from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater compute layout params; attachment is deferred to
    // addView and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_level_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Avatar, progress, progress text and level-up image are resolved in that order; with
      // several absent, the earliest in this order is the one reported.
      id = R.id.item_user_level_avatar;
      AvatarWithFrameView itemUserLevelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelAvatar == null) {
        break missingId;
      }

      id = R.id.item_user_level_progress;
      CircularProgressView itemUserLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelProgress == null) {
        break missingId;
      }

      id = R.id.item_user_level_progress_text;
      TextView itemUserLevelProgressText = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelProgressText == null) {
        break missingId;
      }

      id = R.id.item_user_level_up_image;
      ImageView itemUserLevelUpImage = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelUpImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every public field holds a non-null view.
      return new ItemUserLevelHeaderBinding((ConstraintLayout) rootView, itemUserLevelAvatar,
          itemUserLevelProgress, itemUserLevelProgressText, itemUserLevelUpImage);
    }
    // id holds the ID set just before the failed lookup. For example, if the text is missing but
    // the avatar and progress views exist, the message names item_user_level_progress_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
