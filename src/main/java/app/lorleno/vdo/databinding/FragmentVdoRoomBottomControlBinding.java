/*
 * Binds the fragment_vdo_room_bottom_control layout to twelve typed final fields holding image
 * buttons, an EditText, a FrameLayout, a CircularProgressView and a TextView. Both inflate
 * overloads inflate the layout and pass its top view to bind. bind checks each id in declaration
 * order and builds the binding only if none is missing; otherwise it throws with the name of the
 * first absent one. getRoot returns the bound ConstraintLayout.
 */
package app.lorleno.vdo.databinding;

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

import app.lorleno.vdo.R;

import lorleno.ui_components.view.CircularProgressView;

/**
 * Each instance ties to one inflated tree; binding a new tree means calling bind or inflate again.
 */
public final class FragmentVdoRoomBottomControlBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView liveBottomFilterButton;

  @NonNull
  public final ImageView liveBottomGiftButton;

  /**
   * Held as a FrameLayout, so live_bottom_like_anchor in the layout must be a FrameLayout or
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout liveBottomLikeAnchor;

  @NonNull
  public final ImageView liveBottomLikeButton;

  @NonNull
  public final ImageView liveBottomMessageBack;

  /**
   * Typed as EditText; a different view class under live_bottom_message_edit_text would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditText liveBottomMessageEditText;

  @NonNull
  public final ImageView liveBottomMessageSendButton;

  @NonNull
  public final ImageView liveBottomMoreButton;

  @NonNull
  public final ImageView liveBottomShareButton;

  /**
   * Typed as CircularProgressView, so the layout must declare progress_like as that class for bind
   * to accept it.
   */
  @NonNull
  public final CircularProgressView progressLike;

  @NonNull
  public final TextView tvAvailableLike;

  /**
   * Only bind calls this, and only after checking every argument against null, so the fields are
   * non-null for the binding's whole life.
   */
  private FragmentVdoRoomBottomControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomBg, @NonNull ImageView liveBottomFilterButton,
      @NonNull ImageView liveBottomGiftButton, @NonNull FrameLayout liveBottomLikeAnchor,
      @NonNull ImageView liveBottomLikeButton, @NonNull ImageView liveBottomMessageBack,
      @NonNull EditText liveBottomMessageEditText, @NonNull ImageView liveBottomMessageSendButton,
      @NonNull ImageView liveBottomMoreButton, @NonNull ImageView liveBottomShareButton,
      @NonNull CircularProgressView progressLike, @NonNull TextView tvAvailableLike) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.liveBottomFilterButton = liveBottomFilterButton;
    this.liveBottomGiftButton = liveBottomGiftButton;
    this.liveBottomLikeAnchor = liveBottomLikeAnchor;
    this.liveBottomLikeButton = liveBottomLikeButton;
    this.liveBottomMessageBack = liveBottomMessageBack;
    this.liveBottomMessageEditText = liveBottomMessageEditText;
    this.liveBottomMessageSendButton = liveBottomMessageSendButton;
    this.liveBottomMoreButton = liveBottomMoreButton;
    this.liveBottomShareButton = liveBottomShareButton;
    this.progressLike = progressLike;
    this.tvAvailableLike = tvAvailableLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller is left to add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentVdoRoomBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach so it returns the layout's top view and not parent.
   * Attachment then happens through addView, which requires a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentVdoRoomBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vdo_room_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and hold all twelve ids among its descendants, whether it
   * came from inflate or from elsewhere.
   */
  @NonNull
  public static FragmentVdoRoomBottomControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed check breaks out of this block, skipping the return and reaching the throw with
    // id set to that lookup. For example, if the first eight ids resolve and
    // live_bottom_more_button does not, the message names live_bottom_more_button and the last
    // three ids are never searched.
    missingId: {
      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.live_bottom_filter_button;
      ImageView liveBottomFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomFilterButton == null) {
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

      id = R.id.progress_like;
      CircularProgressView progressLike = ViewBindings.findChildViewById(rootView, id);
      if (progressLike == null) {
        break missingId;
      }

      id = R.id.tv_available_like;
      TextView tvAvailableLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLike == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires the layout's top view to be
      // a ConstraintLayout or it throws ClassCastException.
      return new FragmentVdoRoomBottomControlBinding((ConstraintLayout) rootView, ivBottomBg,
          liveBottomFilterButton, liveBottomGiftButton, liveBottomLikeAnchor, liveBottomLikeButton,
          liveBottomMessageBack, liveBottomMessageEditText, liveBottomMessageSendButton,
          liveBottomMoreButton, liveBottomShareButton, progressLike, tvAvailableLike);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
