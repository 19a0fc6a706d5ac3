/*
 * Binds the item_live_join_call_speaker_bar layout, a ConstraintLayout root holding two ImageViews
 * and an AvatarWithFrameView, to public final fields. Each inflate path funnels into bind. bind
 * checks the badge image, the avatar and the mic status image in that order, and either returns a
 * complete binding or throws naming the first missing id.
 */
package lorleno.live_join_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_join_call.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemLiveJoinCallSpeakerBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final AvatarWithFrameView joinCallSpeakerBarAvatar;

  @NonNull
  public final ImageView joinCallSpeakerBarMicStatus;

  private ItemLiveJoinCallSpeakerBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVipBadge, @NonNull AvatarWithFrameView joinCallSpeakerBarAvatar,
      @NonNull ImageView joinCallSpeakerBarMicStatus) {
    this.rootView = rootView;
    this.ivVipBadge = ivVipBadge;
    this.joinCallSpeakerBarAvatar = joinCallSpeakerBarAvatar;
    this.joinCallSpeakerBarMicStatus = joinCallSpeakerBarMicStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallSpeakerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallSpeakerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_join_call_speaker_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallSpeakerBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If no view with this id exists under the root, binding fails at once, before the avatar or
      // mic status are looked up.
      id = R.id.iv_vip_badge;
      ImageView ivVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_bar_avatar;
      AvatarWithFrameView joinCallSpeakerBarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerBarAvatar == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_bar_mic_status;
      ImageView joinCallSpeakerBarMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerBarMicStatus == null) {
        break missingId;
      }

      return new ItemLiveJoinCallSpeakerBarBinding((ConstraintLayout) rootView, ivVipBadge,
          joinCallSpeakerBarAvatar, joinCallSpeakerBarMicStatus);
    }
    // id is whichever lookup failed, so the message points at exactly one view even if later ones
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
