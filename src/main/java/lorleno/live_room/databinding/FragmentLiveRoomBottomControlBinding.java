/*
 * Binds the live room's bottom control bar layout to typed view references. inflate builds the
 * view tree from R.layout.fragment_live_room_bottom_control and hands its root to bind. bind looks
 * up twelve required child views by id and stops at the first one that is absent. Only bind calls
 * the private constructor, so every instance holds a full set of non-null views plus the
 * ConstraintLayout root returned by getRoot. The class keeps no other state, and each call to
 * inflate or bind yields a new, independent holder.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;
import lorleno.ui_components.view.CircularProgressView;

public final class FragmentLiveRoomBottomControlBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the bound view to this type, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView liveBottomGiftButton;

  @NonNull
  public final FrameLayout liveBottomLikeAnchor;

  @NonNull
  public final ImageView liveBottomLikeButton;

  @NonNull
  public final ImageView liveBottomMessageBack;

  @NonNull
  public final EditText liveBottomMessageEditText;

  @NonNull
  public final ImageView liveBottomMessageSendButton;

  @NonNull
  public final ImageView liveBottomMoreButton;

  @NonNull
  public final ImageView liveBottomShareButton;

  @NonNull
  public final ImageView liveBottomStopButton;

  /**
   * A CircularProgressView from lorleno.ui_components.view. Like every field here, it is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final CircularProgressView progressLike;

  @NonNull
  public final TextView tvAvailableLike;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments are
   * stored as given, with no further checks.
   */
  private FragmentLiveRoomBottomControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomBg, @NonNull ImageView liveBottomGiftButton,
      @NonNull FrameLayout liveBottomLikeAnchor, @NonNull ImageView liveBottomLikeButton,
      @NonNull ImageView liveBottomMessageBack, @NonNull EditText liveBottomMessageEditText,
      @NonNull ImageView liveBottomMessageSendButton, @NonNull ImageView liveBottomMoreButton,
      @NonNull ImageView liveBottomShareButton, @NonNull ImageView liveBottomStopButton,
      @NonNull CircularProgressView progressLike, @NonNull TextView tvAvailableLike) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.liveBottomGiftButton = liveBottomGiftButton;
    this.liveBottomLikeAnchor = liveBottomLikeAnchor;
    this.liveBottomLikeButton = liveBottomLikeButton;
    this.liveBottomMessageBack = liveBottomMessageBack;
    this.liveBottomMessageEditText = liveBottomMessageEditText;
    this.liveBottomMessageSendButton = liveBottomMessageSendButton;
    this.liveBottomMoreButton = liveBottomMoreButton;
    this.liveBottomShareButton = liveBottomShareButton;
    this.liveBottomStopButton = liveBottomStopButton;
    this.progressLike = progressLike;
    this.tvAvailableLike = tvAvailableLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root, so the layout_ attributes on the
    // XML root are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout root and not the parent. parent is still passed so that its LayoutParams type is used
    // for the root.
    View root = inflater.inflate(R.layout.fragment_live_room_bottom_control, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomBottomControlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id searched last.
    missingId: {
      // Each id is assigned before its lookup, so on a break the value names exactly the view that
      // was missing. Lookups run in this fixed order, and only the first missing view is reported.
      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.live_bottom_gift_button;
      ImageView liveBottomGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomGiftButton == null) {
        break missingId;
      }

      id = R.id.live_bottom_like_anchor;
      FrameLayout liveBottomLikeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomLikeAnchor == null) {
        break missingId;
      }

      id = R.id.live_bottom_like_button;
      ImageView liveBottomLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomLikeButton == null) {
        break missingId;
      }

      id = R.id.live_bottom_message_back;
      ImageView liveBottomMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomMessageBack == null) {
        break missingId;
      }

      id = R.id.live_bottom_message_edit_text;
      EditText liveBottomMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomMessageEditText == null) {
        break missingId;
      }

      id = R.id.live_bottom_message_send_button;
      ImageView liveBottomMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomMessageSendButton == null) {
        break missingId;
      }

      id = R.id.live_bottom_more_button;
      ImageView liveBottomMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomMoreButton == null) {
        break missingId;
      }

      id = R.id.live_bottom_share_button;
      ImageView liveBottomShareButton = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomShareButton == null) {
        break missingId;
      }

      id = R.id.live_bottom_stop_button;
      ImageView liveBottomStopButton = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomStopButton == null) {
        break missingId;
      }

      id = R.id.progress_like;
      // The generic lookup result is cast to the declared local type on assignment. A view with
      // this id but of another class fails here with ClassCastException instead of the
      // missing-view error.
      CircularProgressView progressLike = ViewBindings.findChildViewById(rootView, id);
      if (progressLike == null) {
        break missingId;
      }

      id = R.id.tv_available_like;
      TextView tvAvailableLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLike == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast of rootView to
      // ConstraintLayout happens last, so a wrong root type surfaces only after every child was
      // found.
      return new FragmentLiveRoomBottomControlBinding((ConstraintLayout) rootView, ivBottomBg,
          liveBottomGiftButton, liveBottomLikeAnchor, liveBottomLikeButton, liveBottomMessageBack,
          liveBottomMessageEditText, liveBottomMessageSendButton, liveBottomMoreButton,
          liveBottomShareButton, liveBottomStopButton, progressLike, tvAvailableLike);
    }
    // getResourceName turns the int id into its full resource name of the form package:id/entry,
    // for example ending in id/live_bottom_stop_button.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
