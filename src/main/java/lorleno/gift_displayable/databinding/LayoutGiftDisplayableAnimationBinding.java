/*
 * Binds the views of the gift animation overlay after the layout's content is inflated straight
 * into a parent that the caller supplies. inflate attaches the content to that parent and then
 * passes the same parent to bind. bind looks up eleven required children by id in a fixed order
 * and wraps them in one holder. The parent itself becomes the root that getRoot returns, so the
 * caller keeps owning it. If any child is missing, bind throws, naming the first id that failed,
 * instead of returning a partial binding.
 */
package lorleno.gift_displayable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import lorleno.gift_displayable.R;
import lorleno.ui_components.view.AvatarWithFrameView;

/**
 * Holds one final reference per required view. Only the private constructor sets them, and only
 * bind calls it, so a built instance never carries a null view.
 */
public final class LayoutGiftDisplayableAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView giftDisplayAniAmount;

  @NonNull
  public final ConstraintLayout giftDisplayAniAmountPremium;

  @NonNull
  public final TextView giftDisplayAniAmountPremiumAmount;

  @NonNull
  public final AvatarWithFrameView giftDisplayAniAmountPremiumAvatar;

  @NonNull
  public final TextView giftDisplayAniAmountPremiumDescription;

  @NonNull
  public final TextView giftDisplayAniAmountPremiumName;

  @NonNull
  public final LottieAnimationView giftDisplayAniAnimation2Background;

  @NonNull
  public final LottieAnimationView giftDisplayAniAnimation3Background;

  @NonNull
  public final LottieAnimationView giftDisplayAniAnimationBackground;

  @NonNull
  public final LottieAnimationView giftDisplayAniAnimationTopBackground;

  @NonNull
  public final ImageView giftDisplayAniImageView;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores the views
   * unchecked because bind has already rejected nulls.
   */
  private LayoutGiftDisplayableAnimationBinding(@NonNull View rootView,
      @NonNull TextView giftDisplayAniAmount, @NonNull ConstraintLayout giftDisplayAniAmountPremium,
      @NonNull TextView giftDisplayAniAmountPremiumAmount,
      @NonNull AvatarWithFrameView giftDisplayAniAmountPremiumAvatar,
      @NonNull TextView giftDisplayAniAmountPremiumDescription,
      @NonNull TextView giftDisplayAniAmountPremiumName,
      @NonNull LottieAnimationView giftDisplayAniAnimation2Background,
      @NonNull LottieAnimationView giftDisplayAniAnimation3Background,
      @NonNull LottieAnimationView giftDisplayAniAnimationBackground,
      @NonNull LottieAnimationView giftDisplayAniAnimationTopBackground,
      @NonNull ImageView giftDisplayAniImageView) {
    this.rootView = rootView;
    this.giftDisplayAniAmount = giftDisplayAniAmount;
    this.giftDisplayAniAmountPremium = giftDisplayAniAmountPremium;
    this.giftDisplayAniAmountPremiumAmount = giftDisplayAniAmountPremiumAmount;
    this.giftDisplayAniAmountPremiumAvatar = giftDisplayAniAmountPremiumAvatar;
    this.giftDisplayAniAmountPremiumDescription = giftDisplayAniAmountPremiumDescription;
    this.giftDisplayAniAmountPremiumName = giftDisplayAniAmountPremiumName;
    this.giftDisplayAniAnimation2Background = giftDisplayAniAnimation2Background;
    this.giftDisplayAniAnimation3Background = giftDisplayAniAnimation3Background;
    this.giftDisplayAniAnimationBackground = giftDisplayAniAnimationBackground;
    this.giftDisplayAniAnimationTopBackground = giftDisplayAniAnimationTopBackground;
    this.giftDisplayAniImageView = giftDisplayAniImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding is built by inflate, this returns the caller's container, not a view owned
    // by this layout.
    return rootView;
  }

  @NonNull
  public static LayoutGiftDisplayableAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the attach target and the root that bind searches, so a null parent fails
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent because the root argument is
    // non-null. The returned view is ignored because bind searches parent itself.
    inflater.inflate(R.layout.layout_gift_displayable_animation, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftDisplayableAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is the single exit for every failed lookup. break skips the constructor
    // call and falls through to the throw, with id still holding the last id tried.
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id naming exactly that view.
      // If both the amount text and the image view are missing, only the amount id is reported,
      // because it is checked first.
      id = R.id.gift_display_ani_amount;
      // findChildViewById returns null when nothing under rootView has this id. The result is cast
      // to TextView on assignment, so a match of another class throws ClassCastException here
      // rather than reaching the null check.
      TextView giftDisplayAniAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAmount == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_amount_premium;
      ConstraintLayout giftDisplayAniAmountPremium = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAmountPremium == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_amount_premium_amount;
      TextView giftDisplayAniAmountPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAmountPremiumAmount == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_amount_premium_avatar;
      AvatarWithFrameView giftDisplayAniAmountPremiumAvatar = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAmountPremiumAvatar == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_amount_premium_description;
      TextView giftDisplayAniAmountPremiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAmountPremiumDescription == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_amount_premium_name;
      TextView giftDisplayAniAmountPremiumName = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAmountPremiumName == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_animation_2_background;
      LottieAnimationView giftDisplayAniAnimation2Background = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAnimation2Background == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_animation_3_background;
      LottieAnimationView giftDisplayAniAnimation3Background = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAnimation3Background == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_animation_background;
      LottieAnimationView giftDisplayAniAnimationBackground = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAnimationBackground == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_animation_top_background;
      LottieAnimationView giftDisplayAniAnimationTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniAnimationTopBackground == null) {
        break missingId;
      }

      id = R.id.gift_display_ani_image_view;
      ImageView giftDisplayAniImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAniImageView == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded, so every argument is
      // non-null.
      return new LayoutGiftDisplayableAnimationBinding(rootView, giftDisplayAniAmount,
          giftDisplayAniAmountPremium, giftDisplayAniAmountPremiumAmount,
          giftDisplayAniAmountPremiumAvatar, giftDisplayAniAmountPremiumDescription,
          giftDisplayAniAmountPremiumName, giftDisplayAniAnimation2Background,
          giftDisplayAniAnimation3Background, giftDisplayAniAnimationBackground,
          giftDisplayAniAnimationTopBackground, giftDisplayAniImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so callers never get a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
