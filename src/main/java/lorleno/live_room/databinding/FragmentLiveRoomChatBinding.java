/*
 * Binds the live room chat layout to typed references. inflate builds
 * R.layout.fragment_live_room_chat and passes its root to bind, which looks up btn_to_bottom and
 * then live_room_recycler by id. A binding exists only when both views were found, and getRoot
 * returns the ConstraintLayout root.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;

public final class FragmentLiveRoomChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnToBottom;

  @NonNull
  public final RecyclerView liveRoomRecycler;

  /**
   * Private, so it is reached only from bind once both child views exist.
   */
  private FragmentLiveRoomChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnToBottom, @NonNull RecyclerView liveRoomRecycler) {
    this.rootView = rootView;
    this.btnToBottom = btnToBottom;
    this.liveRoomRecycler = liveRoomRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent. Attaching,
    // if asked for, is done by addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_live_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomChatBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only btn_to_bottom is reported, because it is checked first.
    missingId: {
      id = R.id.btn_to_bottom;
      LinearLayout btnToBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnToBottom == null) {
        break missingId;
      }

      id = R.id.live_room_recycler;
      RecyclerView liveRoomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomRecycler == null) {
        break missingId;
      }

      return new FragmentLiveRoomChatBinding((ConstraintLayout) rootView, btnToBottom,
          liveRoomRecycler);
    }
    // Resolves the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
