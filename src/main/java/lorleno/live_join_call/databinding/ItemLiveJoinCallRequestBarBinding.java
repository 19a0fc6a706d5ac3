/*
 * Wraps the item_live_join_call_request_bar layout, whose ConstraintLayout root holds a single
 * AvatarView, in a binding object. The inflate methods build the tree and pass it to bind, which
 * succeeds only if that avatar is found under the root.
 */
package lorleno.live_join_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_join_call.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemLiveJoinCallRequestBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView joinCallRequestBarAvatar;

  /**
   * Only bind calls this, after the avatar lookup has returned non-null.
   */
  private ItemLiveJoinCallRequestBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView joinCallRequestBarAvatar) {
    this.rootView = rootView;
    this.joinCallRequestBarAvatar = joinCallRequestBarAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallRequestBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallRequestBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_live_join_call_request_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallRequestBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.join_call_request_bar_avatar;
      AvatarView joinCallRequestBarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestBarAvatar == null) {
        break missingId;
      }

      return new ItemLiveJoinCallRequestBarBinding((ConstraintLayout) rootView,
          joinCallRequestBarAvatar);
    }
    // With a single lookup, this is reached only when the avatar id is absent, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
