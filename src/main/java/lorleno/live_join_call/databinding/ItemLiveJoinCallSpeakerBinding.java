/*
 * Provides typed fields for the item_live_join_call_speaker layout: an AvatarView and a TextView
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up the avatar and
 * then the name text. It constructs the binding only once both are found.
 */
package lorleno.live_join_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_join_call.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemLiveJoinCallSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView joinCallSpeakerAvatar;

  @NonNull
  public final TextView joinCallSpeakerNameText;

  /**
   * Private; every instance comes from bind with both children already confirmed non-null.
   */
  private ItemLiveJoinCallSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView joinCallSpeakerAvatar, @NonNull TextView joinCallSpeakerNameText) {
    this.rootView = rootView;
    this.joinCallSpeakerAvatar = joinCallSpeakerAvatar;
    this.joinCallSpeakerNameText = joinCallSpeakerNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually only when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_join_call_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallSpeakerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.join_call_speaker_avatar;
      AvatarView joinCallSpeakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerAvatar == null) {
        break missingId;
      }

      // Reached only after the avatar was found, so a failure here reports the name text id.
      id = R.id.join_call_speaker_name_text;
      TextView joinCallSpeakerNameText = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerNameText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemLiveJoinCallSpeakerBinding((ConstraintLayout) rootView, joinCallSpeakerAvatar,
          joinCallSpeakerNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
