/*
 * Gives typed access to the action button, image and message views of the activity_banned_user
 * layout. The inflate overloads inflate the layout and pass its root to bind, which checks the
 * three child ids in order and either returns a binding holding them with the root or throws for
 * the first one absent. Its fields are final and set only in the private constructor.
 */
package lorleno.ban_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ban_user.R;

public final class ActivityBannedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bannedUserAction;

  @NonNull
  public final AppCompatImageView bannedUserImage;

  @NonNull
  public final TextView bannedUserMessage;

  private ActivityBannedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bannedUserAction, @NonNull AppCompatImageView bannedUserImage,
      @NonNull TextView bannedUserMessage) {
    this.rootView = rootView;
    this.bannedUserAction = bannedUserAction;
    this.bannedUserImage = bannedUserImage;
    this.bannedUserMessage = bannedUserMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; attaching, when asked,
    // is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_banned_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannedUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.banned_user_action;
      Button bannedUserAction = ViewBindings.findChildViewById(rootView, id);
      if (bannedUserAction == null) {
        break missingId;
      }

      id = R.id.banned_user_image;
      AppCompatImageView bannedUserImage = ViewBindings.findChildViewById(rootView, id);
      if (bannedUserImage == null) {
        break missingId;
      }

      id = R.id.banned_user_message;
      TextView bannedUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannedUserMessage == null) {
        break missingId;
      }

      return new ActivityBannedUserBinding((ConstraintLayout) rootView, bannedUserAction,
          bannedUserImage, bannedUserMessage);
    }
    // Only the first missing id is reported: with both image and message absent, the block breaks
    // at banned_user_image and the message view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
