/*
 * Holds typed references to the views of the selectable_theme_item layout, so callers reach them
 * as fields instead of looking each one up again. Control runs from either inflate overload, which
 * builds the view hierarchy, to bind, which looks up each required child by ID. bind stops at the
 * first child it cannot find and throws; otherwise it hands every view to the private constructor.
 * The resulting object never changes: each field is final and set once, and getRoot returns the
 * root view that bind received.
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

/**
 * One instance belongs to one hierarchy. Because its fields are final, they keep pointing at the
 * views found during bind even if views are later removed or replaced.
 */
public final class SelectableThemeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type is fixed by the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgLiveBox;

  @NonNull
  public final FrameLayout bgLiveBoxRound;

  @NonNull
  public final ConstraintLayout frameBoxTheme;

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
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivMessageBoxTheme;

  @NonNull
  public final ImageView ivSpeakerBoxTheme;

  @NonNull
  public final AvatarView ivUserBoxAvatar;

  @NonNull
  public final ImageView ivUserBoxPlus;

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
   * Typed as plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View viewDisableOverlay;

  private SelectableThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgLiveBox, @NonNull FrameLayout bgLiveBoxRound,
      @NonNull ConstraintLayout frameBoxTheme, @NonNull FrameLayout frameMessageBoxCircle1,
      @NonNull FrameLayout frameMessageBoxCircle2, @NonNull FrameLayout frameMessageBoxCircle3,
      @NonNull FrameLayout frameMessageBoxCircle4, @NonNull FrameLayout frameSpeakerBoxCircle1,
      @NonNull FrameLayout frameSpeakerBoxCircle2, @NonNull FrameLayout frameSpeakerBoxCircle3,
      @NonNull ConstraintLayout frameUserBox, @NonNull ConstraintLayout frameUserNameBox,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivMessageBoxTheme,
      @NonNull ImageView ivSpeakerBoxTheme, @NonNull AvatarView ivUserBoxAvatar,
      @NonNull ImageView ivUserBoxPlus, @NonNull LottieAnimationView themeCoverAnimation,
      @NonNull TextView tvCreateBy, @NonNull TextView tvExpDate, @NonNull TextView tvThemeName,
      @NonNull TextView tvUserBoxTagName, @NonNull TextView tvUserBoxUsername,
      @NonNull View viewDisableOverlay) {
    this.rootView = rootView;
    this.bgLiveBox = bgLiveBox;
    this.bgLiveBoxRound = bgLiveBoxRound;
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
    this.ivCheckbox = ivCheckbox;
    this.ivMessageBoxTheme = ivMessageBoxTheme;
    this.ivSpeakerBoxTheme = ivSpeakerBoxTheme;
    this.ivUserBoxAvatar = ivUserBoxAvatar;
    this.ivUserBoxPlus = ivUserBoxPlus;
    this.themeCoverAnimation = themeCoverAnimation;
    this.tvCreateBy = tvCreateBy;
    this.tvExpDate = tvExpDate;
    this.tvThemeName = tvThemeName;
    this.tvUserBoxTagName = tvUserBoxTagName;
    this.tvUserBoxUsername = tvUserBoxUsername;
    this.viewDisableOverlay = viewDisableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind was given, not a copy and not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static SelectableThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a container. The caller
    // must attach the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. A non-null parent is still used to build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.selectable_theme_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SelectableThemeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still
    // holding the ID that failed. For example, if bg_live_box is found but bg_live_box_round is
    // not, the second check breaks out, the message names bg_live_box_round, and the later IDs are
    // never looked up.
    missingId: {
      id = R.id.bg_live_box;
      // findChildViewById searches beneath rootView. Its result type is inferred from the
      // variable, so a view of another class under this ID fails with ClassCastException at the
      // assignment rather than coming back as null.
      FrameLayout bgLiveBox = ViewBindings.findChildViewById(rootView, id);
      if (bgLiveBox == null) {
        break missingId;
      }

      id = R.id.bg_live_box_round;
      FrameLayout bgLiveBoxRound = ViewBindings.findChildViewById(rootView, id);
      if (bgLiveBoxRound == null) {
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

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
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

      id = R.id.iv_user_box_avatar;
      // Declared as AvatarView, so the view under this ID must be that class or a subclass of it.
      AvatarView ivUserBoxAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBoxAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_box_plus;
      ImageView ivUserBoxPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBoxPlus == null) {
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

      id = R.id.view_disable_overlay;
      // Accepted as any View, so only presence is checked here, not the widget class.
      View viewDisableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableOverlay == null) {
        break missingId;
      }

      // The root is cast only after all lookups have succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new SelectableThemeItemBinding((ConstraintLayout) rootView, bgLiveBox, bgLiveBoxRound,
          frameBoxTheme, frameMessageBoxCircle1, frameMessageBoxCircle2, frameMessageBoxCircle3,
          frameMessageBoxCircle4, frameSpeakerBoxCircle1, frameSpeakerBoxCircle2,
          frameSpeakerBoxCircle3, frameUserBox, frameUserNameBox, ivCheckbox, ivMessageBoxTheme,
          ivSpeakerBoxTheme, ivUserBoxAvatar, ivUserBoxPlus, themeCoverAnimation, tvCreateBy,
          tvExpDate, tvThemeName, tvUserBoxTagName, tvUserBoxUsername, viewDisableOverlay);
    }
    // Reached only through a break, so id is the first ID that was not found. getResourceName
    // turns the numeric ID into its full resource name for the message, and it throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, means that any binding which is
    // returned has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
