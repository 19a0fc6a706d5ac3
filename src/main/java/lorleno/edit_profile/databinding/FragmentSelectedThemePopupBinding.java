/*
 * Binds the fragment_selected_theme_popup layout, whose root must be a ConstraintLayout, to
 * twenty-five required child views held in public final fields. inflate builds the tree from that
 * layout and forwards the root to bind. bind resolves every child by id in a fixed order and
 * constructs the holder only when all of them are present; the first missing id aborts with an
 * exception naming it. Besides platform widgets, the holder keeps a LottieAnimationView and an
 * AvatarView. Each lookup's result is cast to the field's declared type, so the layout must place
 * a view of a compatible class under each id.
 */
package lorleno.edit_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lorleno.edit_profile.R;
import lorleno.ui_components.view.AvatarView;

public final class FragmentSelectedThemePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgLiveBox and bgLiveBoxRound are separate required ids. Removing either one from the layout
   * makes bind throw, whether or not any caller uses the field.
   */
  @NonNull
  public final FrameLayout bgLiveBox;

  @NonNull
  public final FrameLayout bgLiveBoxRound;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ConstraintLayout frameBoxTheme;

  /**
   * Nothing here loops over the numbered circles. Each of the four message-box frames and three
   * speaker-box frames has its own id, field, parameter and lookup, so a circle added to the
   * layout gets no reference unless all four are added for it.
   */
  @NonNull
  public final FrameLayout frameMessageBoxCircle1;

  @NonNull
  public final FrameLayout frameMessageBoxCircle2;

  @NonNull
  public final FrameLayout frameMessageBoxCircle3;

  @NonNull
  public final FrameLayout frameMessageBoxCircle4;

  @NonNull
  public final FrameLayout frameSpeakerBoxCircle1;

  @NonNull
  public final FrameLayout frameSpeakerBoxCircle2;

  @NonNull
  public final FrameLayout frameSpeakerBoxCircle3;

  @NonNull
  public final ConstraintLayout frameUserBox;

  @NonNull
  public final ConstraintLayout frameUserNameBox;

  @NonNull
  public final ImageView ivMessageBoxTheme;

  @NonNull
  public final ImageView ivSpeakerBoxTheme;

  /**
   * Lives in the lorleno.ui_components.view package. bind requires the view under
   * iv_user_box_avatar to be an AvatarView or a subclass, because the assignment casts to that
   * type.
   */
  @NonNull
  public final AvatarView ivUserBoxAvatar;

  @NonNull
  public final ImageView ivUserBoxPlus;

  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * Bound like any other child; this class neither loads nor starts an animation on it.
   */
  @NonNull
  public final LottieAnimationView themeCoverAnimation;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView tvUserBoxTagName;

  @NonNull
  public final TextView tvUserBoxUsername;

  /**
   * Parameter order must match the argument order in bind's single call. Many neighbours share a
   * type (for example, all seven circle frames are FrameLayout), so a swap still compiles but ties
   * a field to the wrong view.
   */
  private FragmentSelectedThemePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgLiveBox, @NonNull FrameLayout bgLiveBoxRound,
      @NonNull ImageView btnClose, @NonNull TextView btnSelect,
      @NonNull ConstraintLayout frameBoxTheme, @NonNull FrameLayout frameMessageBoxCircle1,
      @NonNull FrameLayout frameMessageBoxCircle2, @NonNull FrameLayout frameMessageBoxCircle3,
      @NonNull FrameLayout frameMessageBoxCircle4, @NonNull FrameLayout frameSpeakerBoxCircle1,
      @NonNull FrameLayout frameSpeakerBoxCircle2, @NonNull FrameLayout frameSpeakerBoxCircle3,
      @NonNull ConstraintLayout frameUserBox, @NonNull ConstraintLayout frameUserNameBox,
      @NonNull ImageView ivMessageBoxTheme, @NonNull ImageView ivSpeakerBoxTheme,
      @NonNull AvatarView ivUserBoxAvatar, @NonNull ImageView ivUserBoxPlus,
      @NonNull ConstraintLayout layoutBg,
      @NonNull LottieAnimationView themeCoverAnimation, @NonNull TextView tvCreateBy,
      @NonNull TextView tvExpDate, @NonNull TextView tvThemeName,
      @NonNull TextView tvUserBoxTagName, @NonNull TextView tvUserBoxUsername) {
    // Each field is assigned once and never changes, so the references stay tied to the one view
    // tree this instance was built from. A new inflate produces a new holder.
    this.rootView = rootView;
    this.bgLiveBox = bgLiveBox;
    this.bgLiveBoxRound = bgLiveBoxRound;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.frameBoxTheme = frameBoxTheme;
    this.frameMessageBoxCircle1 = frameMessageBoxCircle1;
    this.frameMessageBoxCircle2 = frameMessageBoxCircle2;
    this.frameMessageBoxCircle3 = frameMessageBoxCircle3;
    this.frameMessageBoxCircle4 = frameMessageBoxCircle4;
    this.frameSpeakerBoxCircle1 = frameSpeakerBoxCircle1;
    this.frameSpeakerBoxCircle2 = frameSpeakerBoxCircle2;
    this.frameSpeakerBoxCircle3 = frameSpeakerBoxCircle3;
    this.frameUserBox = frameUserBox;
    this.frameUserNameBox = frameUserNameBox;
    this.ivMessageBoxTheme = ivMessageBoxTheme;
    this.ivSpeakerBoxTheme = ivSpeakerBoxTheme;
    this.ivUserBoxAvatar = ivUserBoxAvatar;
    this.ivUserBoxPlus = ivUserBoxPlus;
    this.layoutBg = layoutBg;
    this.themeCoverAnimation = themeCoverAnimation;
    this.tvCreateBy = tvCreateBy;
    this.tvExpDate = tvExpDate;
    this.tvThemeName = tvThemeName;
    this.tvUserBoxTagName = tvUserBoxTagName;
    this.tvUserBoxUsername = tvUserBoxUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, narrowed from View.
    return rootView;
  }

  @NonNull
  public static FragmentSelectedThemePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedThemePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the inflater always returns the root of the new tree.
    // That root is attached by hand below, only when requested.
    View root = inflater.inflate(R.layout.fragment_selected_theme_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedThemePopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the id names. When several ids are missing,
      // the exception names the earliest one; for example, bg_live_box is reported before
      // tv_exp_date.
      id = R.id.bg_live_box;
      FrameLayout bgLiveBox = ViewBindings.findChildViewById(rootView, id);
      if (bgLiveBox == null) {
        break missingId;
      }

      id = R.id.bg_live_box_round;
      FrameLayout bgLiveBoxRound = ViewBindings.findChildViewById(rootView, id);
      if (bgLiveBoxRound == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.frame_box_theme;
      ConstraintLayout frameBoxTheme = ViewBindings.findChildViewById(rootView, id);
      if (frameBoxTheme == null) {
        break missingId;
      }

      id = R.id.frame_message_box_circle_1;
      FrameLayout frameMessageBoxCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (frameMessageBoxCircle1 == null) {
        break missingId;
      }

      id = R.id.frame_message_box_circle_2;
      FrameLayout frameMessageBoxCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (frameMessageBoxCircle2 == null) {
        break missingId;
      }

      id = R.id.frame_message_box_circle_3;
      FrameLayout frameMessageBoxCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (frameMessageBoxCircle3 == null) {
        break missingId;
      }

      id = R.id.frame_message_box_circle_4;
      FrameLayout frameMessageBoxCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (frameMessageBoxCircle4 == null) {
        break missingId;
      }

      id = R.id.frame_speaker_box_circle_1;
      FrameLayout frameSpeakerBoxCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (frameSpeakerBoxCircle1 == null) {
        break missingId;
      }

      id = R.id.frame_speaker_box_circle_2;
      FrameLayout frameSpeakerBoxCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (frameSpeakerBoxCircle2 == null) {
        break missingId;
      }

      id = R.id.frame_speaker_box_circle_3;
      FrameLayout frameSpeakerBoxCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (frameSpeakerBoxCircle3 == null) {
        break missingId;
      }

      id = R.id.frame_user_box;
      ConstraintLayout frameUserBox = ViewBindings.findChildViewById(rootView, id);
      if (frameUserBox == null) {
        break missingId;
      }

      id = R.id.frame_user_name_box;
      ConstraintLayout frameUserNameBox = ViewBindings.findChildViewById(rootView, id);
      if (frameUserNameBox == null) {
        break missingId;
      }

      id = R.id.iv_message_box_theme;
      ImageView ivMessageBoxTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageBoxTheme == null) {
        break missingId;
      }

      id = R.id.iv_speaker_box_theme;
      ImageView ivSpeakerBoxTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerBoxTheme == null) {
        break missingId;
      }

      // Because the lookup is generic and the cast happens on assignment, a plain ImageView under
      // this id throws ClassCastException here, outside the missing-view path.
      id = R.id.iv_user_box_avatar;
      AvatarView ivUserBoxAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBoxAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_box_plus;
      ImageView ivUserBoxPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBoxPlus == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.theme_cover_animation;
      LottieAnimationView themeCoverAnimation = ViewBindings.findChildViewById(rootView, id);
      if (themeCoverAnimation == null) {
        break missingId;
      }

      id = R.id.tv_create_by;
      TextView tvCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBy == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.tv_user_box_tag_name;
      TextView tvUserBoxTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBoxTagName == null) {
        break missingId;
      }

      id = R.id.tv_user_box_username;
      TextView tvUserBoxUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBoxUsername == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-five lookups succeed. A layout with both a
      // non-ConstraintLayout root and a missing child therefore reports the missing child first.
      return new FragmentSelectedThemePopupBinding((ConstraintLayout) rootView, bgLiveBox,
          bgLiveBoxRound, btnClose, btnSelect, frameBoxTheme, frameMessageBoxCircle1,
          frameMessageBoxCircle2, frameMessageBoxCircle3, frameMessageBoxCircle4,
          frameSpeakerBoxCircle1, frameSpeakerBoxCircle2, frameSpeakerBoxCircle3, frameUserBox,
          frameUserNameBox, ivMessageBoxTheme, ivSpeakerBoxTheme, ivUserBoxAvatar, ivUserBoxPlus,
          layoutBg, themeCoverAnimation, tvCreateBy, tvExpDate, tvThemeName, tvUserBoxTagName,
          tvUserBoxUsername);
    }
    // getResourceName yields the package:type/entry form; for example, a missing tv_exp_date gives
    // a name ending in id/tv_exp_date. The exception type is NullPointerException even though no
    // null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
