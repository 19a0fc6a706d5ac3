/*
 * Wraps the item_mission_supporter layout, whose only required child is the AvatarView stored in
 * avaSupporter. Both inflate overloads pass the inflated root to bind. bind throws if that avatar
 * is absent, so a binding always carries a non-null avatar and a ConstraintLayout root.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemMissionSupporterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avaSupporter;

  private ItemMissionSupporterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avaSupporter) {
    this.rootView = rootView;
    this.avaSupporter = avaSupporter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionSupporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the new root rather than parent. The
    // attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mission_supporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionSupporterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked. If it is missing, the block exits with id still set to it, and the
      // message below names ava_supporter.
      id = R.id.ava_supporter;
      AvatarView avaSupporter = ViewBindings.findChildViewById(rootView, id);
      if (avaSupporter == null) {
        break missingId;
      }

      return new ItemMissionSupporterBinding((ConstraintLayout) rootView, avaSupporter);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
