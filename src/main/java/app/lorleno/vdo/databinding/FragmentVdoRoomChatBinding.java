/*
 * Binds the fragment_vdo_room_chat layout, whose top view is a FadingEdgeLayout, to a LinearLayout
 * and a RecyclerView found beneath it. inflate produces the tree and passes it to bind. bind looks
 * up btn_to_bottom and then live_room_recycler, and throws naming the first one missing.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;

/**
 * getRoot narrows the ViewBinding return type to FadingEdgeLayout, which matches the cast in bind.
 */
public final class FragmentVdoRoomChatBinding implements ViewBinding {
  @NonNull
  private final FadingEdgeLayout rootView;

  @NonNull
  public final LinearLayout btnToBottom;

  @NonNull
  public final RecyclerView liveRoomRecycler;

  private FragmentVdoRoomChatBinding(@NonNull FadingEdgeLayout rootView,
      @NonNull LinearLayout btnToBottom, @NonNull RecyclerView liveRoomRecycler) {
    this.rootView = rootView;
    this.btnToBottom = btnToBottom;
    this.liveRoomRecycler = liveRoomRecycler;
  }

  @Override
  @NonNull
  public FadingEdgeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVdoRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the inflater returns the FadingEdgeLayout itself; attaching
   * through addView needs a non-null parent.
   */
  @NonNull
  public static FragmentVdoRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vdo_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FadingEdgeLayout containing both ids; if btn_to_bottom is absent,
   * live_room_recycler is not searched, and the message names btn_to_bottom.
   */
  @NonNull
  public static FragmentVdoRoomChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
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

      // The cast throws ClassCastException if the layout's top view is not a FadingEdgeLayout.
      return new FragmentVdoRoomChatBinding((FadingEdgeLayout) rootView, btnToBottom,
          liveRoomRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
