/*
 * Binds the item_mission_player layout, a ConstraintLayout root with an AvatarView and a TextView,
 * to typed fields. inflate creates the tree and hands its root to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one absent; otherwise it
 * builds the binding through the private constructor.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemMissionPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemMissionPlayerAvatar;

  @NonNull
  public final TextView itemMissionPlayerName;

  private ItemMissionPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemMissionPlayerAvatar, @NonNull TextView itemMissionPlayerName) {
    this.rootView = rootView;
    this.itemMissionPlayerAvatar = itemMissionPlayerAvatar;
    this.itemMissionPlayerName = itemMissionPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mission_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionPlayerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The avatar is searched first: with both views absent, the break leaves id at
    // R.id.item_mission_player_avatar, so only that one is named.
    missingId: {
      id = R.id.item_mission_player_avatar;
      AvatarView itemMissionPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.item_mission_player_name;
      TextView itemMissionPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionPlayerName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ItemMissionPlayerBinding((ConstraintLayout) rootView, itemMissionPlayerAvatar,
          itemMissionPlayerName);
    }
    // getResourceName formats the id held at the break as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
