/*
 * Wraps an inflated activity_vdo_room tree, whose root must be a CoordinatorLayout, in an object
 * whose final fields point at its required child views. Both inflate methods build the tree and
 * pass it to bind. bind looks up each id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it; it calls the private constructor only when
 * every lookup succeeds. The live_room_pk_container child is wrapped in its own
 * LayoutVdoPkFrameBinding. parentLayout is not looked up, because bind assigns the root itself to
 * it.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import lorleno.gift_displayable.view.GiftDisplayableAnimationView;
import lorleno.gift_displayable.view.NewListenerDisplayableAnimationView;
import lorleno.ui_components.rv.DisableTouchRecyclerView;
import lorleno.ui_components.view.AvatarView;

/**
 * The constructor is private, so instances come only from inflate or bind. Each view field is
 * assigned once in the constructor and never reassigned, so a binding keeps referring to the views
 * of the tree it was built from.
 */
public final class ActivityVdoRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * it is the same object as parentLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnPkVol;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH65;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final PageIndicatorView indicatorEventBadge;

  @NonNull
  public final ImageView ivHideChatLogo;

  @NonNull
  public final ImageView ivMissionBtn;

  @NonNull
  public final ConstraintLayout layoutEventBadge;

  @NonNull
  public final ConstraintLayout layoutMission;

  @NonNull
  public final AvatarView liveAvatarImage;

  @NonNull
  public final LottieAnimationView liveCoverAnimation;

  @NonNull
  public final ImageView liveCoverImage;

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

  @NonNull
  public final GiftDisplayableAnimationView liveRoomGiftAnimation;

  @NonNull
  public final DisableTouchRecyclerView liveRoomGiftAnimationRv;

  @NonNull
  public final FrameLayout liveRoomHeaderContainer;

  @NonNull
  public final NewListenerDisplayableAnimationView liveRoomNewListenerAnimation;

  /**
   * Holds the nested binding for the included pk frame, not the container view, which is not
   * stored in this class.
   */
  @NonNull
  public final LayoutVdoPkFrameBinding liveRoomPkContainer;

  @NonNull
  public final FrameLayout liveRoomProgressBar;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Never looked up by id: bind stores the root view here, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final ProgressBar progressVdoLoading;

  @NonNull
  public final ProgressBar progressVdoPk1Loading;

  @NonNull
  public final ProgressBar progressVdoPk2Loading;

  @NonNull
  public final RecyclerView rvEventBadge;

  @NonNull
  public final SeekBar seekPkVol;

  @NonNull
  public final TextView tvHideChatTagname;

  @NonNull
  public final TextView tvMissionCount;

  @NonNull
  public final FrameLayout vdoLayout;

  @NonNull
  public final FrameLayout vdoPk1;

  @NonNull
  public final FrameLayout vdoPk2;

  @NonNull
  public final AvatarView vdoPkAvatar1;

  @NonNull
  public final AvatarView vdoPkAvatar2;

  @NonNull
  public final ImageView vdoPkBg1;

  @NonNull
  public final ImageView vdoPkBg2;

  private ActivityVdoRoomBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnPkVol,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineH65, @NonNull Guideline guidelineV50,
      @NonNull PageIndicatorView indicatorEventBadge, @NonNull ImageView ivHideChatLogo,
      @NonNull ImageView ivMissionBtn, @NonNull ConstraintLayout layoutEventBadge,
      @NonNull ConstraintLayout layoutMission, @NonNull AvatarView liveAvatarImage,
      @NonNull LottieAnimationView liveCoverAnimation, @NonNull ImageView liveCoverImage,
      @NonNull DisableTouchRecyclerView liveRoomBannerRv,
      @NonNull FrameLayout liveRoomBottomControlContainer,
      @NonNull FrameLayout liveRoomChatContainer,
      @NonNull FrameLayout liveRoomComboGiftContainer,
      @NonNull FrameLayout liveRoomEventContainer, @NonNull FrameLayout liveRoomGiftAnchor,
      @NonNull GiftDisplayableAnimationView liveRoomGiftAnimation,
      @NonNull DisableTouchRecyclerView liveRoomGiftAnimationRv,
      @NonNull FrameLayout liveRoomHeaderContainer,
      @NonNull NewListenerDisplayableAnimationView liveRoomNewListenerAnimation,
      @NonNull LayoutVdoPkFrameBinding liveRoomPkContainer,
      @NonNull FrameLayout liveRoomProgressBar, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull CoordinatorLayout parentLayout, @NonNull ProgressBar progressVdoLoading,
      @NonNull ProgressBar progressVdoPk1Loading, @NonNull ProgressBar progressVdoPk2Loading,
      @NonNull RecyclerView rvEventBadge, @NonNull SeekBar seekPkVol,
      @NonNull TextView tvHideChatTagname, @NonNull TextView tvMissionCount,
      @NonNull FrameLayout vdoLayout, @NonNull FrameLayout vdoPk1, @NonNull FrameLayout vdoPk2,
      @NonNull AvatarView vdoPkAvatar1, @NonNull AvatarView vdoPkAvatar2,
      @NonNull ImageView vdoPkBg1, @NonNull ImageView vdoPkBg2) {
    this.rootView = rootView;
    this.btnPkVol = btnPkVol;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH65 = guidelineH65;
    this.guidelineV50 = guidelineV50;
    this.indicatorEventBadge = indicatorEventBadge;
    this.ivHideChatLogo = ivHideChatLogo;
    this.ivMissionBtn = ivMissionBtn;
    this.layoutEventBadge = layoutEventBadge;
    this.layoutMission = layoutMission;
    this.liveAvatarImage = liveAvatarImage;
    this.liveCoverAnimation = liveCoverAnimation;
    this.liveCoverImage = liveCoverImage;
    this.liveRoomBannerRv = liveRoomBannerRv;
    this.liveRoomBottomControlContainer = liveRoomBottomControlContainer;
    this.liveRoomChatContainer = liveRoomChatContainer;
    this.liveRoomComboGiftContainer = liveRoomComboGiftContainer;
    this.liveRoomEventContainer = liveRoomEventContainer;
    this.liveRoomGiftAnchor = liveRoomGiftAnchor;
    this.liveRoomGiftAnimation = liveRoomGiftAnimation;
    this.liveRoomGiftAnimationRv = liveRoomGiftAnimationRv;
    this.liveRoomHeaderContainer = liveRoomHeaderContainer;
    this.liveRoomNewListenerAnimation = liveRoomNewListenerAnimation;
    this.liveRoomPkContainer = liveRoomPkContainer;
    this.liveRoomProgressBar = liveRoomProgressBar;
    this.mainConstraintLayout = mainConstraintLayout;
    this.parentLayout = parentLayout;
    this.progressVdoLoading = progressVdoLoading;
    this.progressVdoPk1Loading = progressVdoPk1Loading;
    this.progressVdoPk2Loading = progressVdoPk2Loading;
    this.rvEventBadge = rvEventBadge;
    this.seekPkVol = seekPkVol;
    this.tvHideChatTagname = tvHideChatTagname;
    this.tvMissionCount = tvMissionCount;
    this.vdoLayout = vdoLayout;
    this.vdoPk1 = vdoPk1;
    this.vdoPk2 = vdoPk2;
    this.vdoPkAvatar1 = vdoPkAvatar1;
    this.vdoPkAvatar2 = vdoPkAvatar2;
    this.vdoPkBg1 = vdoPkBg1;
    this.vdoPkBg2 = vdoPkBg2;
  }

  /**
   * Returns the same root object on every call; this is the tree whose descendants the public
   * fields refer to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes are not turned into layout
   * params and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityVdoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params that fit it, even though attaching is
   * done separately below. parent must be non-null when attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityVdoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated layout itself. With true,
    // inflate would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_vdo_room, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same attached result while root still points at the
      // inflated view.
      parent.addView(root);
    }
    // All id checks happen in bind, so a tree that lacks a required view throws here, before any
    // binding is returned.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a CoordinatorLayout, or the cast for
   * parentLayout throws ClassCastException once the lookups before it have passed. Only the first
   * missing id in the order below is reported, even if several are absent.
   */
  @NonNull
  public static ActivityVdoRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_pk_vol;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // with the right id but a different class fails with ClassCastException rather than the
      // missing-view error.
      ImageView btnPkVol = ViewBindings.findChildViewById(rootView, id);
      if (btnPkVol == null) {
        break missingId;
      }

      // Example: if btn_pk_vol is found but guideline_h1 is not, id holds R.id.guideline_h1 when
      // control leaves the block, and the message ends in id/guideline_h1.
      id = R.id.guideline_h1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guideline_h2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h_65;
      Guideline guidelineH65 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH65 == null) {
        break missingId;
      }

      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.indicator_event_badge;
      PageIndicatorView indicatorEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEventBadge == null) {
        break missingId;
      }

      id = R.id.iv_hide_chat_logo;
      ImageView ivHideChatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHideChatLogo == null) {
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

      id = R.id.live_avatar_image;
      AvatarView liveAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (liveAvatarImage == null) {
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

      id = R.id.live_room_new_listener_animation;
      NewListenerDisplayableAnimationView liveRoomNewListenerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNewListenerAnimation == null) {
        break missingId;
      }

      id = R.id.live_room_pk_container;
      // Found as a plain View because only the nested binding below uses it. The null check must
      // come first, since that bind is handed this view.
      View liveRoomPkContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPkContainer == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups at this point. Anything that call throws leaves this
      // method before the ids after it are checked.
      LayoutVdoPkFrameBinding binding_liveRoomPkContainer = LayoutVdoPkFrameBinding.bind(liveRoomPkContainer);

      id = R.id.live_room_progress_bar;
      FrameLayout liveRoomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomProgressBar == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      // No lookup and no null check. The cast throws ClassCastException if the layout's root is
      // some other view type, after the ids above have already passed.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.progress_vdo_loading;
      ProgressBar progressVdoLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressVdoLoading == null) {
        break missingId;
      }

      // Each of the paired pk views (loading bar, frame, avatar, background) is checked on its
      // own. A tree that has only the first of a pair still fails the whole bind.
      id = R.id.progress_vdo_pk_1_loading;
      ProgressBar progressVdoPk1Loading = ViewBindings.findChildViewById(rootView, id);
      if (progressVdoPk1Loading == null) {
        break missingId;
      }

      id = R.id.progress_vdo_pk_2_loading;
      ProgressBar progressVdoPk2Loading = ViewBindings.findChildViewById(rootView, id);
      if (progressVdoPk2Loading == null) {
        break missingId;
      }

      id = R.id.rv_event_badge;
      RecyclerView rvEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvEventBadge == null) {
        break missingId;
      }

      id = R.id.seek_pk_vol;
      SeekBar seekPkVol = ViewBindings.findChildViewById(rootView, id);
      if (seekPkVol == null) {
        break missingId;
      }

      id = R.id.tv_hide_chat_tagname;
      TextView tvHideChatTagname = ViewBindings.findChildViewById(rootView, id);
      if (tvHideChatTagname == null) {
        break missingId;
      }

      id = R.id.tv_mission_count;
      TextView tvMissionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionCount == null) {
        break missingId;
      }

      id = R.id.vdo_layout;
      FrameLayout vdoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vdoLayout == null) {
        break missingId;
      }

      id = R.id.vdo_pk_1;
      FrameLayout vdoPk1 = ViewBindings.findChildViewById(rootView, id);
      if (vdoPk1 == null) {
        break missingId;
      }

      id = R.id.vdo_pk_2;
      FrameLayout vdoPk2 = ViewBindings.findChildViewById(rootView, id);
      if (vdoPk2 == null) {
        break missingId;
      }

      id = R.id.vdo_pk_avatar_1;
      AvatarView vdoPkAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (vdoPkAvatar1 == null) {
        break missingId;
      }

      id = R.id.vdo_pk_avatar_2;
      AvatarView vdoPkAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (vdoPkAvatar2 == null) {
        break missingId;
      }

      id = R.id.vdo_pk_bg_1;
      ImageView vdoPkBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vdoPkBg1 == null) {
        break missingId;
      }

      id = R.id.vdo_pk_bg_2;
      ImageView vdoPkBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vdoPkBg2 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments must follow the constructor's
      // parameter order exactly. Many neighbours share a type, such as the FrameLayout containers,
      // so swapping two of them would still compile but store the wrong views.
      return new ActivityVdoRoomBinding((CoordinatorLayout) rootView, btnPkVol, guidelineH1,
          guidelineH2, guidelineH65, guidelineV50, indicatorEventBadge, ivHideChatLogo, ivMissionBtn,
          layoutEventBadge, layoutMission, liveAvatarImage, liveCoverAnimation, liveCoverImage,
          liveRoomBannerRv, liveRoomBottomControlContainer, liveRoomChatContainer,
          liveRoomComboGiftContainer, liveRoomEventContainer, liveRoomGiftAnchor,
          liveRoomGiftAnimation, liveRoomGiftAnimationRv, liveRoomHeaderContainer,
          liveRoomNewListenerAnimation, binding_liveRoomPkContainer, liveRoomProgressBar,
          mainConstraintLayout, parentLayout, progressVdoLoading, progressVdoPk1Loading,
          progressVdoPk2Loading, rvEventBadge, seekPkVol, tvHideChatTagname, tvMissionCount,
          vdoLayout, vdoPk1, vdoPk2, vdoPkAvatar1, vdoPkAvatar2, vdoPkBg1, vdoPkBg2);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string, so the message names the view instead of a number. The local's name does not clash
    // with the label, because labels have their own namespace in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
