/*
 * Gives typed access to the item_live_join_call_creator_speaker layout: a remove image, an action
 * Button, an AvatarView and a name text. inflate builds the tree and hands it to bind. bind checks
 * four ids in order and returns an immutable binding only when all are present, otherwise throwing
 * with the first missing id's name.
 */
package lorleno.live_join_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_join_call.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemLiveJoinCallCreatorSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final Button joinCallCreatorSpeakerActionButton;

  /**
   * AvatarView from lorleno.ui_components; this layout must inflate that class under this id.
   */
  @NonNull
  public final AvatarView joinCallCreatorSpeakerAvatar;

  @NonNull
  public final TextView joinCallCreatorSpeakerNameText;

  /**
   * Private, so only bind constructs instances, and only after every view is found.
   */
  private ItemLiveJoinCallCreatorSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemove,
      @NonNull Button joinCallCreatorSpeakerActionButton,
      @NonNull AvatarView joinCallCreatorSpeakerAvatar,
      @NonNull TextView joinCallCreatorSpeakerNameText) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.joinCallCreatorSpeakerActionButton = joinCallCreatorSpeakerActionButton;
    this.joinCallCreatorSpeakerAvatar = joinCallCreatorSpeakerAvatar;
    this.joinCallCreatorSpeakerNameText = joinCallCreatorSpeakerNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallCreatorSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no layout params from a parent, and the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallCreatorSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_live_join_call_creator_speaker, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallCreatorSpeakerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if btn_remove is missing it is the id named in the message, whatever
      // else is absent.
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.join_call_creator_speaker_action_button;
      // Cast to Button on assignment; another view type under this id throws ClassCastException.
      Button joinCallCreatorSpeakerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (joinCallCreatorSpeakerActionButton == null) {
        break missingId;
      }

      id = R.id.join_call_creator_speaker_avatar;
      AvatarView joinCallCreatorSpeakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (joinCallCreatorSpeakerAvatar == null) {
        break missingId;
      }

      id = R.id.join_call_creator_speaker_name_text;
      TextView joinCallCreatorSpeakerNameText = ViewBindings.findChildViewById(rootView, id);
      if (joinCallCreatorSpeakerNameText == null) {
        break missingId;
      }

      // The cast needs the item root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemLiveJoinCallCreatorSpeakerBinding((ConstraintLayout) rootView, btnRemove,
          joinCallCreatorSpeakerActionButton, joinCallCreatorSpeakerAvatar,
          joinCallCreatorSpeakerNameText);
    }
    // For a missing name text this yields
    // lorleno.live_join_call:id/join_call_creator_speaker_name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
