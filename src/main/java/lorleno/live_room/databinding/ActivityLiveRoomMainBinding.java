/*
 * Gives typed access to the live room's main screen, whose CoordinatorLayout root holds 24
 * required views: image and animation views, RecyclerViews, FrameLayout slots, badge and mission
 * widgets, and a nested binding for an included layout. inflate builds the tree from
 * R.layout.activity_live_room_main and hands it to bind. bind looks each view up by id in a fixed
 * order and stops at the first one absent, throwing an error that names it. Otherwise it passes
 * everything to the private constructor. As a result, every field of a returned object is non-null
 * and fixed for its lifetime, and callers never repeat the lookups.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import lorleno.gift_displayable.view.GiftDisplayableAnimationView;
import lorleno.gift_displayable.view.NewListenerDisplayableAnimationView;
import lorleno.live_room.R;
import lorleno.ui_components.rv.DisableTouchRecyclerView;

public final class ActivityLiveRoomMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the CoordinatorLayout it
   * was cast to in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A PageIndicatorView from the imported library. bind gets it through the generic lookup, so a
   * different view class under indicator_event_badge throws ClassCastException there rather than
   * yielding null.
   */
  @NonNull
  public final PageIndicatorView indicatorEventBadge;

  @NonNull
  public final ImageView ivMissionBtn;

  @NonNull
  public final ConstraintLayout layoutEventBadge;

  @NonNull
  public final ConstraintLayout layoutMission;

  @NonNull
  public final LottieAnimationView liveCoverAnimation;

  @NonNull
  public final ImageView liveCoverImage;

  /**
   * Declared as plain View, so bind accepts any view class under live_cover_image_filter. Callers
   * that need a subclass API must cast it themselves.
   */
  @NonNull
  public final View liveCoverImageFilter;

  @NonNull
  public final ImageView liveCoverImageFront;

  /**
   * The layout must use DisableTouchRecyclerView, or a subclass of it, under this id; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DisableTouchRecyclerView liveRoomBannerRv;

  @NonNull
  public final FrameLayout liveRoomBottomControlContainer;

  @NonNull
  public final FrameLayout liveRoomChatContainer;

  @NonNull
  public final FrameLayout liveRoomComboGiftContainer;

  @NonNull
  public final FrameLayout liveRoomEventContainer;

  @NonNull
  public final FrameLayout liveRoomGiftAnchor;

  /**
   * Types from the gift_displayable module. As with every field, the layout must declare these
   * classes under the matching ids.
   */
  @NonNull
  public final GiftDisplayableAnimationView liveRoomGiftAnimation;

  @NonNull
  public final DisableTouchRecyclerView liveRoomGiftAnimationRv;

  @NonNull
  public final FrameLayout liveRoomHeaderContainer;

  @NonNull
  public final FrameLayout liveRoomJoinCallRequestContainer;

  @NonNull
  public final FrameLayout liveRoomJoinCallSpeakerContainer;

  @NonNull
  public final NewListenerDisplayableAnimationView liveRoomNewListenerAnimation;

  /**
   * Not a view but the binding for the included layout found under live_room_pk_container. Its own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutPkFrameBinding liveRoomPkContainer;

  @NonNull
  public final FrameLayout liveRoomProgressBar;

  @NonNull
  public final RecyclerView rvEventBadge;

  @NonNull
  public final TextView tvMissionCount;

  /**
   * Stores every argument unchanged and checks nothing. bind has already rejected null views, and
   * because the constructor is private it only ever receives what bind produced.
   */
  private ActivityLiveRoomMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PageIndicatorView indicatorEventBadge, @NonNull ImageView ivMissionBtn,
      @NonNull ConstraintLayout layoutEventBadge, @NonNull ConstraintLayout layoutMission,
      @NonNull LottieAnimationView liveCoverAnimation, @NonNull ImageView liveCoverImage,
      @NonNull View liveCoverImageFilter, @NonNull ImageView liveCoverImageFront,
      @NonNull DisableTouchRecyclerView liveRoomBannerRv,
      @NonNull FrameLayout liveRoomBottomControlContainer,
      @NonNull FrameLayout liveRoomChatContainer,
      @NonNull FrameLayout liveRoomComboGiftContainer,
      @NonNull FrameLayout liveRoomEventContainer, @NonNull FrameLayout liveRoomGiftAnchor,
      @NonNull GiftDisplayableAnimationView liveRoomGiftAnimation,
      @NonNull DisableTouchRecyclerView liveRoomGiftAnimationRv,
      @NonNull FrameLayout liveRoomHeaderContainer,
      @NonNull FrameLayout liveRoomJoinCallRequestContainer,
      @NonNull FrameLayout liveRoomJoinCallSpeakerContainer,
      @NonNull NewListenerDisplayableAnimationView liveRoomNewListenerAnimation,
      @NonNull LayoutPkFrameBinding liveRoomPkContainer,
      @NonNull FrameLayout liveRoomProgressBar, @NonNull RecyclerView rvEventBadge,
      @NonNull TextView tvMissionCount) {
    this.rootView = rootView;
    this.indicatorEventBadge = indicatorEventBadge;
    this.ivMissionBtn = ivMissionBtn;
    this.layoutEventBadge = layoutEventBadge;
    this.layoutMission = layoutMission;
    this.liveCoverAnimation = liveCoverAnimation;
    this.liveCoverImage = liveCoverImage;
    this.liveCoverImageFilter = liveCoverImageFilter;
    this.liveCoverImageFront = liveCoverImageFront;
    this.liveRoomBannerRv = liveRoomBannerRv;
    this.liveRoomBottomControlContainer = liveRoomBottomControlContainer;
    this.liveRoomChatContainer = liveRoomChatContainer;
    this.liveRoomComboGiftContainer = liveRoomComboGiftContainer;
    this.liveRoomEventContainer = liveRoomEventContainer;
    this.liveRoomGiftAnchor = liveRoomGiftAnchor;
    this.liveRoomGiftAnimation = liveRoomGiftAnimation;
    this.liveRoomGiftAnimationRv = liveRoomGiftAnimationRv;
    this.liveRoomHeaderContainer = liveRoomHeaderContainer;
    this.liveRoomJoinCallRequestContainer = liveRoomJoinCallRequestContainer;
    this.liveRoomJoinCallSpeakerContainer = liveRoomJoinCallSpeakerContainer;
    this.liveRoomNewListenerAnimation = liveRoomNewListenerAnimation;
    this.liveRoomPkContainer = liveRoomPkContainer;
    this.liveRoomProgressBar = liveRoomProgressBar;
    this.rvEventBadge = rvEventBadge;
    this.tvMissionCount = tvMissionCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false turns the root's layout_ attributes into
    // params suited to parent without adding the root. addView then attaches it only on request,
    // and a null parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.activity_live_room_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which lookup failed.
    int id;
    // A labeled block used as a jump target. Every failed lookup breaks here with id still holding
    // the id being looked up, so control skips the return and reaches the error code after the
    // block.
    missingId: {
      id = R.id.indicator_event_badge;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null for a root that is not a ViewGroup. Its result is cast to the declared
      // variable type at this assignment.
      PageIndicatorView indicatorEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEventBadge == null) {
        break missingId;
      }

      id = R.id.iv_mission_btn;
      ImageView ivMissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionBtn == null) {
        break missingId;
      }

      id = R.id.layout_event_badge;
      ConstraintLayout layoutEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventBadge == null) {
        break missingId;
      }

      id = R.id.layout_mission;
      ConstraintLayout layoutMission = ViewBindings.findChildViewById(rootView, id);
      if (layoutMission == null) {
        break missingId;
      }

      id = R.id.live_cover_animation;
      LottieAnimationView liveCoverAnimation = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverAnimation == null) {
        break missingId;
      }

      id = R.id.live_cover_image;
      ImageView liveCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverImage == null) {
        break missingId;
      }

      id = R.id.live_cover_image_filter;
      View liveCoverImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverImageFilter == null) {
        break missingId;
      }

      id = R.id.live_cover_image_front;
      ImageView liveCoverImageFront = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverImageFront == null) {
        break missingId;
      }

      id = R.id.live_room_banner_rv;
      DisableTouchRecyclerView liveRoomBannerRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomBannerRv == null) {
        break missingId;
      }

      id = R.id.live_room_bottom_control_container;
      FrameLayout liveRoomBottomControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomBottomControlContainer == null) {
        break missingId;
      }

      id = R.id.live_room_chat_container;
      FrameLayout liveRoomChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomChatContainer == null) {
        break missingId;
      }

      id = R.id.live_room_combo_gift_container;
      FrameLayout liveRoomComboGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomComboGiftContainer == null) {
        break missingId;
      }

      id = R.id.live_room_event_container;
      FrameLayout liveRoomEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomEventContainer == null) {
        break missingId;
      }

      id = R.id.live_room_gift_anchor;
      FrameLayout liveRoomGiftAnchor = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomGiftAnchor == null) {
        break missingId;
      }

      id = R.id.live_room_gift_animation;
      GiftDisplayableAnimationView liveRoomGiftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomGiftAnimation == null) {
        break missingId;
      }

      id = R.id.live_room_gift_animation_rv;
      DisableTouchRecyclerView liveRoomGiftAnimationRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomGiftAnimationRv == null) {
        break missingId;
      }

      id = R.id.live_room_header_container;
      FrameLayout liveRoomHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomHeaderContainer == null) {
        break missingId;
      }

      id = R.id.live_room_join_call_request_container;
      FrameLayout liveRoomJoinCallRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomJoinCallRequestContainer == null) {
        break missingId;
      }

      id = R.id.live_room_join_call_speaker_container;
      FrameLayout liveRoomJoinCallSpeakerContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomJoinCallSpeakerContainer == null) {
        break missingId;
      }

      id = R.id.live_room_new_listener_animation;
      NewListenerDisplayableAnimationView liveRoomNewListenerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNewListenerAnimation == null) {
        break missingId;
      }

      id = R.id.live_room_pk_container;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View livePKContainerView = ViewBindings.findChildViewById(rootView, id);
      if (livePKContainerView == null) {
        break missingId;
      }
      // Wraps the found view in LayoutPkFrameBinding. This runs before the progress bar, event
      // badge list and mission count are checked, so anything it throws surfaces ahead of a
      // missing-view error for those ids.
      LayoutPkFrameBinding livePKContainer = LayoutPkFrameBinding.bind(livePKContainerView);

      id = R.id.live_room_progress_bar;
      FrameLayout liveRoomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_event_badge;
      RecyclerView rvEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvEventBadge == null) {
        break missingId;
      }

      id = R.id.tv_mission_count;
      TextView tvMissionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionCount == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast to CoordinatorLayout here, so a
      // layout with another root class fails with ClassCastException after every child was found.
      // The nested binding is stored as liveRoomPkContainer.
      return new ActivityLiveRoomMainBinding((CoordinatorLayout) rootView, indicatorEventBadge,
          ivMissionBtn, layoutEventBadge, layoutMission, liveCoverAnimation, liveCoverImage,
          liveCoverImageFilter, liveCoverImageFront, liveRoomBannerRv, liveRoomBottomControlContainer,
          liveRoomChatContainer, liveRoomComboGiftContainer, liveRoomEventContainer,
          liveRoomGiftAnchor, liveRoomGiftAnimation, liveRoomGiftAnimationRv,
          liveRoomHeaderContainer, liveRoomJoinCallRequestContainer, liveRoomJoinCallSpeakerContainer,
          liveRoomNewListenerAnimation, livePKContainer, liveRoomProgressBar, rvEventBadge,
          tvMissionCount);
    }
    // id is still the one whose lookup broke out, and getResourceName turns it into a name of the
    // form package:type/entry. When only tv_mission_count is absent, for example, the name ends in
    // id/tv_mission_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
