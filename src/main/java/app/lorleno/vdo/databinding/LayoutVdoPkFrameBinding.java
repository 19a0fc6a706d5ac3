/*
 * Binds the views of the layout_vdo_pk_frame layout, sixteen children under a ConstraintLayout
 * root. They are a guideline, the layoutPk container, a user view, gift and likes counters each
 * made of a frame, an image and a text, two progress containers, a timer, two coin texts, an
 * avatar and a display-name text. The inflate overloads produce the view tree and pass its root to
 * bind. bind resolves each child by id in a fixed order and constructs the binding only when all
 * sixteen are present; otherwise it throws, naming the first id not found. The fields are public
 * and final, assigned once in the private constructor.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

import lorleno.ui_components.view.AvatarView;

public final class LayoutVdoPkFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is itself a View, so it is bound like any other child and must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout layoutPk;

  /**
   * Typed as plain View, so only View methods are reachable through this field; any
   * subtype-specific call needs a cast by the caller.
   */
  @NonNull
  public final View layoutPkUser;

  @NonNull
  public final ConstraintLayout liveHeaderGiftsCountFrame;

  @NonNull
  public final ImageView liveHeaderGiftsCountImage;

  @NonNull
  public final TextView liveHeaderGiftsCountText;

  @NonNull
  public final ConstraintLayout liveHeaderLikesCountFrame;

  @NonNull
  public final ImageView liveHeaderLikesCountImage;

  @NonNull
  public final TextView liveHeaderLikesCountText;

  /**
   * The two progress fields differ in type, ConstraintLayout for the first and FrameLayout for the
   * second, so code treating them alike must rely on methods they share as ViewGroups.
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
  public final AvatarView pkAvatarImage;

  @NonNull
  public final TextView tvPkUserDisplayname;

  /**
   * Private and reached only from bind, after every argument has been checked non-null. It only
   * stores references and adds no listeners or other state.
   */
  private LayoutVdoPkFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull ConstraintLayout layoutPk, @NonNull View layoutPkUser,
      @NonNull ConstraintLayout liveHeaderGiftsCountFrame,
      @NonNull ImageView liveHeaderGiftsCountImage, @NonNull TextView liveHeaderGiftsCountText,
      @NonNull ConstraintLayout liveHeaderLikesCountFrame,
      @NonNull ImageView liveHeaderLikesCountImage, @NonNull TextView liveHeaderLikesCountText,
      @NonNull ConstraintLayout liveRoomPkProgress1, @NonNull FrameLayout liveRoomPkProgress2,
      @NonNull TextView liveRoomPkTimer, @NonNull TextView liveRoomPkUserCoin1,
      @NonNull TextView liveRoomPkUserCoin2, @NonNull AvatarView pkAvatarImage,
      @NonNull TextView tvPkUserDisplayname) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.layoutPk = layoutPk;
    this.layoutPkUser = layoutPkUser;
    this.liveHeaderGiftsCountFrame = liveHeaderGiftsCountFrame;
    this.liveHeaderGiftsCountImage = liveHeaderGiftsCountImage;
    this.liveHeaderGiftsCountText = liveHeaderGiftsCountText;
    this.liveHeaderLikesCountFrame = liveHeaderLikesCountFrame;
    this.liveHeaderLikesCountImage = liveHeaderLikesCountImage;
    this.liveHeaderLikesCountText = liveHeaderLikesCountText;
    this.liveRoomPkProgress1 = liveRoomPkProgress1;
    this.liveRoomPkProgress2 = liveRoomPkProgress2;
    this.liveRoomPkTimer = liveRoomPkTimer;
    this.liveRoomPkUserCoin1 = liveRoomPkUserCoin1;
    this.liveRoomPkUserCoin2 = liveRoomPkUserCoin2;
    this.pkAvatarImage = pkAvatarImage;
    this.tvPkUserDisplayname = tvPkUserDisplayname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVdoPkFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVdoPkFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes LayoutInflater return the layout root, which bind needs, while a
    // non-null parent still lends layout params. Attaching afterwards with addView needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vdo_pk_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVdoPkFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.guideline4;
      // Each lookup searches the views below rootView, not rootView itself. So a child is found at
      // any depth, but an id placed on the root itself would be reported missing.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.layout_pk;
      ConstraintLayout layoutPk = ViewBindings.findChildViewById(rootView, id);
      if (layoutPk == null) {
        break missingId;
      }

      id = R.id.layout_pk_user;
      View layoutPkUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkUser == null) {
        break missingId;
      }

      id = R.id.live_header_gifts_count_frame;
      ConstraintLayout liveHeaderGiftsCountFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderGiftsCountFrame == null) {
        break missingId;
      }

      id = R.id.live_header_gifts_count_image;
      ImageView liveHeaderGiftsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderGiftsCountImage == null) {
        break missingId;
      }

      id = R.id.live_header_gifts_count_text;
      TextView liveHeaderGiftsCountText = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderGiftsCountText == null) {
        break missingId;
      }

      id = R.id.live_header_likes_count_frame;
      ConstraintLayout liveHeaderLikesCountFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderLikesCountFrame == null) {
        break missingId;
      }

      id = R.id.live_header_likes_count_image;
      ImageView liveHeaderLikesCountImage = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderLikesCountImage == null) {
        break missingId;
      }

      id = R.id.live_header_likes_count_text;
      TextView liveHeaderLikesCountText = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderLikesCountText == null) {
        break missingId;
      }

      id = R.id.live_room_pk_progress_1;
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

      // Example: when only pk_avatar_image is absent, fourteen lookups succeed first and this
      // fifteenth returns null. The break leaves id equal to R.id.pk_avatar_image, and
      // tv_pk_user_displayname is never searched.
      id = R.id.pk_avatar_image;
      AvatarView pkAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (pkAvatarImage == null) {
        break missingId;
      }

      id = R.id.tv_pk_user_displayname;
      TextView tvPkUserDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvPkUserDisplayname == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen children were found, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view exception.
      return new LayoutVdoPkFrameBinding((ConstraintLayout) rootView, guideline4, layoutPk,
          layoutPkUser, liveHeaderGiftsCountFrame, liveHeaderGiftsCountImage,
          liveHeaderGiftsCountText, liveHeaderLikesCountFrame, liveHeaderLikesCountImage,
          liveHeaderLikesCountText, liveRoomPkProgress1, liveRoomPkProgress2, liveRoomPkTimer,
          liveRoomPkUserCoin1, liveRoomPkUserCoin2, pkAvatarImage, tvPkUserDisplayname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException with the resource name appended to the fixed
    // prefix, so the message names the view rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
