/*
 * Binds the three child views of the item_mission_player_coins layout to final fields: one
 * AvatarView and two TextViews. Callers can create an instance in two ways. Both inflate overloads
 * end in bind, or a root that is already inflated can go straight to bind. bind finds every
 * required ID before it calls the constructor. So an instance only exists when all three views
 * were found and the root is a ConstraintLayout.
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

public final class ItemMissionPlayerCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemMissionPlayerCAvatar;

  @NonNull
  public final TextView itemMissionPlayerCCoins;

  @NonNull
  public final TextView itemMissionPlayerCName;

  private ItemMissionPlayerCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemMissionPlayerCAvatar, @NonNull TextView itemMissionPlayerCCoins,
      @NonNull TextView itemMissionPlayerCName) {
    this.rootView = rootView;
    this.itemMissionPlayerCAvatar = itemMissionPlayerCAvatar;
    this.itemMissionPlayerCCoins = itemMissionPlayerCCoins;
    this.itemMissionPlayerCName = itemMissionPlayerCName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionPlayerCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent. It stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionPlayerCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root instead of parent, and
    // bind needs that root. Parent, when given, still supplies the layout params. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_mission_player_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionPlayerCoinsBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup. On a break it holds the first ID that was not found, and
    // later lookups are skipped. For example, if the avatar exists but the coins view does not,
    // the message names item_mission_player_c_coins.
    missingId: {
      id = R.id.item_mission_player_c_avatar;
      AvatarView itemMissionPlayerCAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionPlayerCAvatar == null) {
        break missingId;
      }

      id = R.id.item_mission_player_c_coins;
      TextView itemMissionPlayerCCoins = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionPlayerCCoins == null) {
        break missingId;
      }

      id = R.id.item_mission_player_c_name;
      TextView itemMissionPlayerCName = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionPlayerCName == null) {
        break missingId;
      }

      return new ItemMissionPlayerCoinsBinding((ConstraintLayout) rootView, itemMissionPlayerCAvatar,
          itemMissionPlayerCCoins, itemMissionPlayerCName);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
