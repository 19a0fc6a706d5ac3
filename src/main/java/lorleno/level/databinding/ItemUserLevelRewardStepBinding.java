/*
 * Gives typed, non-null references to the views of the item_user_level_reward_step layout: a
 * ConstraintLayout root plus fifteen children, namely a frame, an image and a text each for coin,
 * exp and ruby, a step image and name, the L1, L2 and P1 FrameLayouts, and a FlexboxLayout. Both
 * inflate methods end in bind, and bind can also be called directly on a view already inflated
 * from this layout. bind looks up every child by id in a fixed order and passes them all to the
 * private constructor. If any child is missing, it throws a NullPointerException naming that view
 * instead of returning a binding.
 */
package lorleno.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import lorleno.level.R;

/**
 * All fields are final and set once in the constructor, so a binding never changes which views it
 * points to after bind returns it.
 */
public final class ItemUserLevelRewardStepBinding implements ViewBinding {
  /**
   * The inflated root is held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemUserLevelRewardStepCoinFrame;

  @NonNull
  public final ImageView itemUserLevelRewardStepCoinImg;

  @NonNull
  public final TextView itemUserLevelRewardStepCoinText;

  @NonNull
  public final LinearLayout itemUserLevelRewardStepExpFrame;

  @NonNull
  public final ImageView itemUserLevelRewardStepExpImg;

  @NonNull
  public final TextView itemUserLevelRewardStepExpText;

  @NonNull
  public final ImageView itemUserLevelRewardStepImage;

  @NonNull
  public final FrameLayout itemUserLevelRewardStepL1;

  @NonNull
  public final FrameLayout itemUserLevelRewardStepL2;

  @NonNull
  public final TextView itemUserLevelRewardStepName;

  @NonNull
  public final FrameLayout itemUserLevelRewardStepP1;

  /**
   * Typed as FlexboxLayout rather than a plain ViewGroup, so callers can use its flex-specific API
   * without a cast.
   */
  @NonNull
  public final FlexboxLayout itemUserLevelRewardStepReward;

  @NonNull
  public final LinearLayout itemUserLevelRewardStepRubyFrame;

  @NonNull
  public final ImageView itemUserLevelRewardStepRubyImg;

  @NonNull
  public final TextView itemUserLevelRewardStepRubyText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemUserLevelRewardStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemUserLevelRewardStepCoinFrame,
      @NonNull ImageView itemUserLevelRewardStepCoinImg,
      @NonNull TextView itemUserLevelRewardStepCoinText,
      @NonNull LinearLayout itemUserLevelRewardStepExpFrame,
      @NonNull ImageView itemUserLevelRewardStepExpImg,
      @NonNull TextView itemUserLevelRewardStepExpText, @NonNull ImageView itemUserLevelRewardStepImage,
      @NonNull FrameLayout itemUserLevelRewardStepL1,
      @NonNull FrameLayout itemUserLevelRewardStepL2, @NonNull TextView itemUserLevelRewardStepName,
      @NonNull FrameLayout itemUserLevelRewardStepP1,
      @NonNull FlexboxLayout itemUserLevelRewardStepReward,
      @NonNull LinearLayout itemUserLevelRewardStepRubyFrame,
      @NonNull ImageView itemUserLevelRewardStepRubyImg,
      @NonNull TextView itemUserLevelRewardStepRubyText) {
    this.rootView = rootView;
    this.itemUserLevelRewardStepCoinFrame = itemUserLevelRewardStepCoinFrame;
    this.itemUserLevelRewardStepCoinImg = itemUserLevelRewardStepCoinImg;
    this.itemUserLevelRewardStepCoinText = itemUserLevelRewardStepCoinText;
    this.itemUserLevelRewardStepExpFrame = itemUserLevelRewardStepExpFrame;
    this.itemUserLevelRewardStepExpImg = itemUserLevelRewardStepExpImg;
    this.itemUserLevelRewardStepExpText = itemUserLevelRewardStepExpText;
    this.itemUserLevelRewardStepImage = itemUserLevelRewardStepImage;
    this.itemUserLevelRewardStepL1 = itemUserLevelRewardStepL1;
    this.itemUserLevelRewardStepL2 = itemUserLevelRewardStepL2;
    this.itemUserLevelRewardStepName = itemUserLevelRewardStepName;
    this.itemUserLevelRewardStepP1 = itemUserLevelRewardStepP1;
    this.itemUserLevelRewardStepReward = itemUserLevelRewardStepReward;
    this.itemUserLevelRewardStepRubyFrame = itemUserLevelRewardStepRubyFrame;
    this.itemUserLevelRewardStepRubyImg = itemUserLevelRewardStepRubyImg;
    this.itemUserLevelRewardStepRubyText = itemUserLevelRewardStepRubyText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; this is the same object bind
   * received, cast once there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML layout params of the root are not resolved against any container, and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static ItemUserLevelRewardStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation, and attaching happens
   * separately afterwards; attachToParent true needs a non-null parent, since addView is then
   * called on it.
   */
  @NonNull
  public static ItemUserLevelRewardStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than parent, which is
    // the view bind needs; with true the returned view would be parent itself.
    View root = inflater.inflate(R.layout.item_user_level_reward_step, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, carrying the layout params built during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelRewardStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and falls through to
    // the throw; only a run where all fifteen views are found returns. Because the order is fixed,
    // only the first missing view is reported: if coin_frame is found but coin_img is not, id
    // still holds coin_img's id when the block is left.
    missingId: {
      id = R.id.item_user_level_reward_step_coin_frame;
      // findChildViewById returns null rather than throwing when no view below rootView has this
      // id. The result is assigned to the declared type without a check, so a view of another
      // class under this id fails with ClassCastException.
      LinearLayout itemUserLevelRewardStepCoinFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepCoinFrame == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_coin_img;
      ImageView itemUserLevelRewardStepCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepCoinImg == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_coin_text;
      TextView itemUserLevelRewardStepCoinText = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepCoinText == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_exp_frame;
      LinearLayout itemUserLevelRewardStepExpFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepExpFrame == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_exp_img;
      ImageView itemUserLevelRewardStepExpImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepExpImg == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_exp_text;
      TextView itemUserLevelRewardStepExpText = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepExpText == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_image;
      ImageView itemUserLevelRewardStepImage = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepImage == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_l1;
      FrameLayout itemUserLevelRewardStepL1 = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepL1 == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_l2;
      FrameLayout itemUserLevelRewardStepL2 = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepL2 == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_name;
      TextView itemUserLevelRewardStepName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepName == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_p1;
      FrameLayout itemUserLevelRewardStepP1 = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepP1 == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_reward;
      FlexboxLayout itemUserLevelRewardStepReward = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepReward == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_ruby_frame;
      LinearLayout itemUserLevelRewardStepRubyFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepRubyFrame == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_ruby_img;
      ImageView itemUserLevelRewardStepRubyImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepRubyImg == null) {
        break missingId;
      }

      id = R.id.item_user_level_reward_step_ruby_text;
      TextView itemUserLevelRewardStepRubyText = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelRewardStepRubyText == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after every child lookup has passed.
      return new ItemUserLevelRewardStepBinding((ConstraintLayout) rootView,
          itemUserLevelRewardStepCoinFrame, itemUserLevelRewardStepCoinImg,
          itemUserLevelRewardStepCoinText, itemUserLevelRewardStepExpFrame,
          itemUserLevelRewardStepExpImg, itemUserLevelRewardStepExpText,
          itemUserLevelRewardStepImage, itemUserLevelRewardStepL1, itemUserLevelRewardStepL2,
          itemUserLevelRewardStepName, itemUserLevelRewardStepP1, itemUserLevelRewardStepReward,
          itemUserLevelRewardStepRubyFrame, itemUserLevelRewardStepRubyImg,
          itemUserLevelRewardStepRubyText);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
