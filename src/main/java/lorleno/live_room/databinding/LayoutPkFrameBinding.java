/*
 * Binds the eleven child views of the layout_pk_frame layout to public final fields. There are two
 * AvatarViews, a ConstraintLayout, a FrameLayout, six TextViews and a LottieAnimationView. The two
 * inflate overloads only create the view tree and then delegate to bind. bind is the one place
 * that resolves IDs and calls the private constructor. Every lookup must succeed, and the root
 * must be a ConstraintLayout, before an instance is returned. A missing view makes bind throw
 * NullPointerException naming the first ID not found, in lookup order.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarView;

public final class LayoutPkFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView liveRoomPkAvatar1;

  @NonNull
  public final AvatarView liveRoomPkAvatar2;

  /**
   * The first progress container is a ConstraintLayout and the second is a FrameLayout. Code that
   * handles both sides the same way can only share what their common ViewGroup type offers.
   */
  @NonNull
  public final ConstraintLayout liveRoomPkProgress1;

  @NonNull
  public final FrameLayout liveRoomPkProgress2;

  @NonNull
  public final TextView liveRoomPkTimer;

  @NonNull
  public final TextView liveRoomPkUserCoin1;

  @NonNull
  public final TextView liveRoomPkUserCoin2;

  @NonNull
  public final TextView liveRoomPkUsername1;

  @NonNull
  public final TextView liveRoomPkUsername2;

  @NonNull
  public final TextView liveRoomPkVs;

  @NonNull
  public final LottieAnimationView liveRoomPkVsAnimation;

  /**
   * The constructor is private, so only bind creates instances. It does so only after all eleven
   * lookups succeed, which is what makes the NonNull annotations on the fields hold.
   */
  private LayoutPkFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView liveRoomPkAvatar1, @NonNull AvatarView liveRoomPkAvatar2,
      @NonNull ConstraintLayout liveRoomPkProgress1, @NonNull FrameLayout liveRoomPkProgress2,
      @NonNull TextView liveRoomPkTimer, @NonNull TextView liveRoomPkUserCoin1,
      @NonNull TextView liveRoomPkUserCoin2, @NonNull TextView liveRoomPkUsername1,
      @NonNull TextView liveRoomPkUsername2, @NonNull TextView liveRoomPkVs,
      @NonNull LottieAnimationView liveRoomPkVsAnimation) {
    this.rootView = rootView;
    this.liveRoomPkAvatar1 = liveRoomPkAvatar1;
    this.liveRoomPkAvatar2 = liveRoomPkAvatar2;
    this.liveRoomPkProgress1 = liveRoomPkProgress1;
    this.liveRoomPkProgress2 = liveRoomPkProgress2;
    this.liveRoomPkTimer = liveRoomPkTimer;
    this.liveRoomPkUserCoin1 = liveRoomPkUserCoin1;
    this.liveRoomPkUserCoin2 = liveRoomPkUserCoin2;
    this.liveRoomPkUsername1 = liveRoomPkUsername1;
    this.liveRoomPkUsername2 = liveRoomPkUsername2;
    this.liveRoomPkVs = liveRoomPkVs;
    this.liveRoomPkVsAnimation = liveRoomPkVsAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the frame's own root, which bind expects. Parent,
    // if given, still provides layout params. Attaching happens below only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_pk_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eleven lookups. A break leaves it on the first ID that is
    // absent. For example, if the avatars and progress containers exist but live_room_pk_timer
    // does not, five lookups run and the message names the timer ID.
    missingId: {
      id = R.id.live_room_pk_avatar_1;
      AvatarView liveRoomPkAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkAvatar1 == null) {
        break missingId;
      }

      id = R.id.live_room_pk_avatar_2;
      AvatarView liveRoomPkAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkAvatar2 == null) {
        break missingId;
      }

      id = R.id.live_room_pk_progress_1;
      // The generic lookup is type-checked at this assignment. If the view with this ID is not a
      // ConstraintLayout, ClassCastException is thrown instead of the missing-ID exception. The
      // same holds for the FrameLayout lookup that follows.
      ConstraintLayout liveRoomPkProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkProgress1 == null) {
        break missingId;
      }

      id = R.id.live_room_pk_progress_2;
      FrameLayout liveRoomPkProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkProgress2 == null) {
        break missingId;
      }

      id = R.id.live_room_pk_timer;
      TextView liveRoomPkTimer = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkTimer == null) {
        break missingId;
      }

      id = R.id.live_room_pk_user_coin1;
      TextView liveRoomPkUserCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkUserCoin1 == null) {
        break missingId;
      }

      id = R.id.live_room_pk_user_coin2;
      TextView liveRoomPkUserCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkUserCoin2 == null) {
        break missingId;
      }

      id = R.id.live_room_pk_username_1;
      TextView liveRoomPkUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkUsername1 == null) {
        break missingId;
      }

      id = R.id.live_room_pk_username_2;
      TextView liveRoomPkUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkUsername2 == null) {
        break missingId;
      }

      id = R.id.live_room_pk_vs;
      TextView liveRoomPkVs = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkVs == null) {
        break missingId;
      }

      id = R.id.live_room_pk_vs_animation;
      // This is the last lookup. When it returns non-null, every required view has been found.
      LottieAnimationView liveRoomPkVsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkVsAnimation == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Six of them are TextViews, so
      // swapping two of them, for example the two coin views, would compile but bind the wrong
      // views. The cast throws if the root is not a ConstraintLayout.
      return new LayoutPkFrameBinding((ConstraintLayout) rootView, liveRoomPkAvatar1,
          liveRoomPkAvatar2, liveRoomPkProgress1, liveRoomPkProgress2, liveRoomPkTimer,
          liveRoomPkUserCoin1, liveRoomPkUserCoin2, liveRoomPkUsername1, liveRoomPkUsername2,
          liveRoomPkVs, liveRoomPkVsAnimation);
    }
    // The numeric ID that caused the break is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
