/*
 * Gives typed access to the views of the item_pk_feed layout. There are two numbered sides, each
 * with an AvatarView, a username text, a coin text, a winner-frame image and a background. There
 * is also a vs text, a Lottie animation view, and a live-source image and text. inflate builds the
 * tree and passes the root to bind, which looks up all fourteen children by id in a fixed order
 * and throws on the first one missing. Otherwise it passes them, with the root, to the private
 * constructor, and the instance only holds these references.
 */
package lorleno.pk.databinding;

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

import lorleno.pk.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemPkFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields ending in 1 and 2 pair up by number; for example, itemPkFeedAvatar1,
   * itemPkFeedUsername1, itemPkFeedUserCoin1 and pkWinnerFrame1 all carry the suffix 1. Code that
   * fills one side should use the fields with the same number.
   */
  @NonNull
  public final AvatarView itemPkFeedAvatar1;

  @NonNull
  public final AvatarView itemPkFeedAvatar2;

  /**
   * The two backgrounds differ in type, ConstraintLayout for 1 and FrameLayout for 2. Code that
   * handles the pair alike can only rely on what both share as a ViewGroup.
   */
  @NonNull
  public final ConstraintLayout itemPkFeedBackground1;

  @NonNull
  public final FrameLayout itemPkFeedBackground2;

  @NonNull
  public final TextView itemPkFeedUserCoin1;

  @NonNull
  public final TextView itemPkFeedUserCoin2;

  @NonNull
  public final TextView itemPkFeedUsername1;

  @NonNull
  public final TextView itemPkFeedUsername2;

  @NonNull
  public final TextView itemPkFeedVs;

  /**
   * This class only looks up the animation view. Nothing here loads, starts or stops an animation
   * on it.
   */
  @NonNull
  public final LottieAnimationView itemPkFeedVsAnimation;

  @NonNull
  public final ImageView ivLiveSource;

  @NonNull
  public final ImageView pkWinnerFrame1;

  @NonNull
  public final ImageView pkWinnerFrame2;

  @NonNull
  public final TextView tvLiveSource;

  private ItemPkFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemPkFeedAvatar1, @NonNull AvatarView itemPkFeedAvatar2,
      @NonNull ConstraintLayout itemPkFeedBackground1,
      @NonNull FrameLayout itemPkFeedBackground2, @NonNull TextView itemPkFeedUserCoin1,
      @NonNull TextView itemPkFeedUserCoin2, @NonNull TextView itemPkFeedUsername1,
      @NonNull TextView itemPkFeedUsername2, @NonNull TextView itemPkFeedVs,
      @NonNull LottieAnimationView itemPkFeedVsAnimation, @NonNull ImageView ivLiveSource,
      @NonNull ImageView pkWinnerFrame1, @NonNull ImageView pkWinnerFrame2,
      @NonNull TextView tvLiveSource) {
    this.rootView = rootView;
    this.itemPkFeedAvatar1 = itemPkFeedAvatar1;
    this.itemPkFeedAvatar2 = itemPkFeedAvatar2;
    this.itemPkFeedBackground1 = itemPkFeedBackground1;
    this.itemPkFeedBackground2 = itemPkFeedBackground2;
    this.itemPkFeedUserCoin1 = itemPkFeedUserCoin1;
    this.itemPkFeedUserCoin2 = itemPkFeedUserCoin2;
    this.itemPkFeedUsername1 = itemPkFeedUsername1;
    this.itemPkFeedUsername2 = itemPkFeedUsername2;
    this.itemPkFeedVs = itemPkFeedVs;
    this.itemPkFeedVsAnimation = itemPkFeedVsAnimation;
    this.ivLiveSource = ivLiveSource;
    this.pkWinnerFrame1 = pkWinnerFrame1;
    this.pkWinnerFrame2 = pkWinnerFrame2;
    this.tvLiveSource = tvLiveSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so a non-null parent only supplies layout params for
    // the root. Attaching happens in the next step and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pk_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if every view up to item_pk_feed_vs exists but item_pk_feed_vs_animation does not,
    // the tenth check breaks out with id set to R.id.item_pk_feed_vs_animation. The message then
    // names that id, and the last four views are never looked up.
    missingId: {
      id = R.id.item_pk_feed_avatar_1;
      AvatarView itemPkFeedAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedAvatar1 == null) {
        break missingId;
      }

      id = R.id.item_pk_feed_avatar_2;
      AvatarView itemPkFeedAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedAvatar2 == null) {
        break missingId;
      }

      id = R.id.item_pk_feed_background_1;
      ConstraintLayout itemPkFeedBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedBackground1 == null) {
        break missingId;
      }

      id = R.id.item_pk_feed_background_2;
      FrameLayout itemPkFeedBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedBackground2 == null) {
        break missingId;
      }

      // The coin ids have no underscore before the number (item_pk_feed_user_coin1), unlike the
      // avatar and username ids. A rename in the layout must keep this exact spelling, or the
      // lookup fails at runtime with the missing-view error.
      id = R.id.item_pk_feed_user_coin1;
      TextView itemPkFeedUserCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedUserCoin1 == null) {
        break missingId;
      }

      id = R.id.item_pk_feed_user_coin2;
      TextView itemPkFeedUserCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedUserCoin2 == null) {
        break missingId;
      }

      id = R.id.item_pk_feed_username_1;
      TextView itemPkFeedUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedUsername1 == null) {
        break missingId;
      }

      id = R.id.item_pk_feed_username_2;
      TextView itemPkFeedUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedUsername2 == null) {
        break missingId;
      }

      id = R.id.item_pk_feed_vs;
      TextView itemPkFeedVs = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedVs == null) {
        break missingId;
      }

      id = R.id.item_pk_feed_vs_animation;
      LottieAnimationView itemPkFeedVsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (itemPkFeedVsAnimation == null) {
        break missingId;
      }

      // These ids, and the winner-frame and live-source ones below, lack the item_pk_feed_ prefix.
      // They are matched only by id among the descendants of the root.
      id = R.id.iv_live_source;
      ImageView ivLiveSource = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveSource == null) {
        break missingId;
      }

      id = R.id.pk_winner_frame_1;
      ImageView pkWinnerFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (pkWinnerFrame1 == null) {
        break missingId;
      }

      id = R.id.pk_winner_frame_2;
      ImageView pkWinnerFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (pkWinnerFrame2 == null) {
        break missingId;
      }

      id = R.id.tv_live_source;
      TextView tvLiveSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSource == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last step, so a missing child is reported before a
      // root of the wrong type can raise ClassCastException.
      return new ItemPkFeedBinding((ConstraintLayout) rootView, itemPkFeedAvatar1, itemPkFeedAvatar2,
          itemPkFeedBackground1, itemPkFeedBackground2, itemPkFeedUserCoin1, itemPkFeedUserCoin2,
          itemPkFeedUsername1, itemPkFeedUsername2, itemPkFeedVs, itemPkFeedVsAnimation,
          ivLiveSource, pkWinnerFrame1, pkWinnerFrame2, tvLiveSource);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull result. A caller binding a tree
    // without these views must be ready to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
