/*
 * Binds the live room header layout to thirty-one typed view references plus its ConstraintLayout
 * root. inflate builds R.layout.fragment_live_room_header and passes the root to bind, which
 * resolves every id in a fixed order and gives up at the first one that is absent. Only bind calls
 * the private constructor, so a FragmentLiveRoomHeaderBinding always carries a complete, non-null
 * set of views. Four groups (coin, gifts, likes and listensers count) each consist of a
 * ConstraintLayout frame, an ImageView and a TextView, reached through public final fields.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarView;

/**
 * Holds no logic beyond lookup. The fields are public and final, so callers read and configure
 * views directly but cannot swap them after construction.
 */
public final class FragmentLiveRoomHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEditTitle;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView ivUserRank;

  @NonNull
  public final LinearLayout layoutRank;

  /**
   * A RelativeLayout, unlike most containers here, which are ConstraintLayouts. The layout's view
   * must be of this class for the assignment in bind to pass.
   */
  @NonNull
  public final RelativeLayout liveConnecting;

  @NonNull
  public final TextView liveHeaderAgencyNameText;

  /**
   * AvatarView comes from lorleno.ui_components.view, so the view with this id in the layout must
   * be an AvatarView or a subclass of it.
   */
  @NonNull
  public final AvatarView liveHeaderAvatarImage;

  @NonNull
  public final ImageView liveHeaderBack;

  /**
   * First field of the coin group. The gifts, likes and listensers groups that follow use the same
   * frame, image and text trio of types.
   */
  @NonNull
  public final ConstraintLayout liveHeaderCoinCountFrame;

  @NonNull
  public final ImageView liveHeaderCoinCountImage;

  @NonNull
  public final TextView liveHeaderCoinCountText;

  @NonNull
  public final ImageView liveHeaderFollowingImage;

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
   * The field name and R.id.live_header_listensers_count_frame in bind are spelled alike but
   * linked only by hand, so renaming one does not rename the other.
   */
  @NonNull
  public final ConstraintLayout liveHeaderListensersCountFrame;

  @NonNull
  public final ImageView liveHeaderListensersCountImage;

  @NonNull
  public final TextView liveHeaderListensersCountText;

  @NonNull
  public final TextView liveHeaderNameText;

  @NonNull
  public final ImageView liveHeaderOwnerMicImage;

  @NonNull
  public final ConstraintLayout liveHeaderProfileFrame;

  @NonNull
  public final ConstraintLayout liveHeaderProfileImgFrame;

  @NonNull
  public final ConstraintLayout liveHeaderRoomInfoFrame;

  @NonNull
  public final TextView liveHeaderTimeText;

  @NonNull
  public final TextView liveHeaderTitleText;

  /**
   * Held only as a reference. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView liveHeaderTopUserRv;

  /**
   * tvLiveConnectionStatus and liveConnecting are bound independently. Nothing here sets their
   * text or visibility, so they show what the layout declares until a caller changes them.
   */
  @NonNull
  public final TextView tvLiveConnectionStatus;

  @NonNull
  public final TextView tvUserRank;

  /**
   * Private, with thirty-one view parameters in field order. bind passes them by position, so
   * adding a view means editing the fields, this list, the assignments and the call in bind
   * together.
   */
  private FragmentLiveRoomHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEditTitle, @NonNull ImageView btnInfo, @NonNull ImageView ivUserRank,
      @NonNull LinearLayout layoutRank, @NonNull RelativeLayout liveConnecting,
      @NonNull TextView liveHeaderAgencyNameText, @NonNull AvatarView liveHeaderAvatarImage,
      @NonNull ImageView liveHeaderBack,
      @NonNull ConstraintLayout liveHeaderCoinCountFrame,
      @NonNull ImageView liveHeaderCoinCountImage, @NonNull TextView liveHeaderCoinCountText,
      @NonNull ImageView liveHeaderFollowingImage,
      @NonNull ConstraintLayout liveHeaderGiftsCountFrame,
      @NonNull ImageView liveHeaderGiftsCountImage, @NonNull TextView liveHeaderGiftsCountText,
      @NonNull ConstraintLayout liveHeaderLikesCountFrame,
      @NonNull ImageView liveHeaderLikesCountImage, @NonNull TextView liveHeaderLikesCountText,
      @NonNull ConstraintLayout liveHeaderListensersCountFrame,
      @NonNull ImageView liveHeaderListensersCountImage,
      @NonNull TextView liveHeaderListensersCountText, @NonNull TextView liveHeaderNameText,
      @NonNull ImageView liveHeaderOwnerMicImage,
      @NonNull ConstraintLayout liveHeaderProfileFrame,
      @NonNull ConstraintLayout liveHeaderProfileImgFrame,
      @NonNull ConstraintLayout liveHeaderRoomInfoFrame, @NonNull TextView liveHeaderTimeText,
      @NonNull TextView liveHeaderTitleText, @NonNull RecyclerView liveHeaderTopUserRv,
      @NonNull TextView tvLiveConnectionStatus, @NonNull TextView tvUserRank) {
    this.rootView = rootView;
    this.btnEditTitle = btnEditTitle;
    this.btnInfo = btnInfo;
    this.ivUserRank = ivUserRank;
    this.layoutRank = layoutRank;
    this.liveConnecting = liveConnecting;
    this.liveHeaderAgencyNameText = liveHeaderAgencyNameText;
    this.liveHeaderAvatarImage = liveHeaderAvatarImage;
    this.liveHeaderBack = liveHeaderBack;
    this.liveHeaderCoinCountFrame = liveHeaderCoinCountFrame;
    this.liveHeaderCoinCountImage = liveHeaderCoinCountImage;
    this.liveHeaderCoinCountText = liveHeaderCoinCountText;
    this.liveHeaderFollowingImage = liveHeaderFollowingImage;
    this.liveHeaderGiftsCountFrame = liveHeaderGiftsCountFrame;
    this.liveHeaderGiftsCountImage = liveHeaderGiftsCountImage;
    this.liveHeaderGiftsCountText = liveHeaderGiftsCountText;
    this.liveHeaderLikesCountFrame = liveHeaderLikesCountFrame;
    this.liveHeaderLikesCountImage = liveHeaderLikesCountImage;
    this.liveHeaderLikesCountText = liveHeaderLikesCountText;
    this.liveHeaderListensersCountFrame = liveHeaderListensersCountFrame;
    this.liveHeaderListensersCountImage = liveHeaderListensersCountImage;
    this.liveHeaderListensersCountText = liveHeaderListensersCountText;
    this.liveHeaderNameText = liveHeaderNameText;
    this.liveHeaderOwnerMicImage = liveHeaderOwnerMicImage;
    this.liveHeaderProfileFrame = liveHeaderProfileFrame;
    this.liveHeaderProfileImgFrame = liveHeaderProfileImgFrame;
    this.liveHeaderRoomInfoFrame = liveHeaderRoomInfoFrame;
    this.liveHeaderTimeText = liveHeaderTimeText;
    this.liveHeaderTitleText = liveHeaderTitleText;
    this.liveHeaderTopUserRv = liveHeaderTopUserRv;
    this.tvLiveConnectionStatus = tvLiveConnectionStatus;
    this.tvUserRank = tvUserRank;
  }

  /**
   * Returns the same root instance on every call. The binding keeps strong references to all its
   * views for as long as the binding itself is reachable.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static FragmentLiveRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build suitable LayoutParams. attachToRoot is false so that inflate
    // returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_live_room_header, parent, false);
    // A null parent combined with attachToParent true fails here, because parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Its last value is what the error path reports.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception.
    missingId: {
      // Lookups follow field order, so with several views missing only the earliest in this
      // sequence is named, here btn_edit_title if it is among them.
      id = R.id.btn_edit_title;
      ImageView btnEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTitle == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.iv_user_rank;
      ImageView ivUserRank = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRank == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      LinearLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.live_connecting;
      RelativeLayout liveConnecting = ViewBindings.findChildViewById(rootView, id);
      if (liveConnecting == null) {
        break missingId;
      }

      id = R.id.live_header_agency_name_text;
      TextView liveHeaderAgencyNameText = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderAgencyNameText == null) {
        break missingId;
      }

      // The lookup is generic, so the result is cast to AvatarView on assignment. A view with this
      // id of another class throws ClassCastException, not the missing-view error.
      id = R.id.live_header_avatar_image;
      AvatarView liveHeaderAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderAvatarImage == null) {
        break missingId;
      }

      id = R.id.live_header_back;
      ImageView liveHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderBack == null) {
        break missingId;
      }

      // ConstraintLayout frames are looked up like leaf views. bind only checks that they exist
      // and have the declared type, not what they contain.
      id = R.id.live_header_coin_count_frame;
      ConstraintLayout liveHeaderCoinCountFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderCoinCountFrame == null) {
        break missingId;
      }

      id = R.id.live_header_coin_count_image;
      ImageView liveHeaderCoinCountImage = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderCoinCountImage == null) {
        break missingId;
      }

      id = R.id.live_header_coin_count_text;
      TextView liveHeaderCoinCountText = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderCoinCountText == null) {
        break missingId;
      }

      id = R.id.live_header_following_image;
      ImageView liveHeaderFollowingImage = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderFollowingImage == null) {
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

      id = R.id.live_header_listensers_count_frame;
      ConstraintLayout liveHeaderListensersCountFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderListensersCountFrame == null) {
        break missingId;
      }

      id = R.id.live_header_listensers_count_image;
      ImageView liveHeaderListensersCountImage = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderListensersCountImage == null) {
        break missingId;
      }

      id = R.id.live_header_listensers_count_text;
      TextView liveHeaderListensersCountText = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderListensersCountText == null) {
        break missingId;
      }

      id = R.id.live_header_name_text;
      TextView liveHeaderNameText = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderNameText == null) {
        break missingId;
      }

      id = R.id.live_header_owner_mic_image;
      ImageView liveHeaderOwnerMicImage = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderOwnerMicImage == null) {
        break missingId;
      }

      id = R.id.live_header_profile_frame;
      ConstraintLayout liveHeaderProfileFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderProfileFrame == null) {
        break missingId;
      }

      id = R.id.live_header_profile_img_frame;
      ConstraintLayout liveHeaderProfileImgFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderProfileImgFrame == null) {
        break missingId;
      }

      id = R.id.live_header_room_info_frame;
      ConstraintLayout liveHeaderRoomInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderRoomInfoFrame == null) {
        break missingId;
      }

      id = R.id.live_header_time_text;
      TextView liveHeaderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderTimeText == null) {
        break missingId;
      }

      id = R.id.live_header_title_text;
      TextView liveHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.live_header_top_user_rv;
      RecyclerView liveHeaderTopUserRv = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderTopUserRv == null) {
        break missingId;
      }

      id = R.id.tv_live_connection_status;
      TextView tvLiveConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveConnectionStatus == null) {
        break missingId;
      }

      // Last check. Once tv_user_rank is found, all thirty-one views are present.
      id = R.id.tv_user_rank;
      TextView tvUserRank = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRank == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after every child is found, so a root
      // of another class throws ClassCastException here.
      return new FragmentLiveRoomHeaderBinding((ConstraintLayout) rootView, btnEditTitle, btnInfo,
          ivUserRank, layoutRank, liveConnecting, liveHeaderAgencyNameText,
          liveHeaderAvatarImage, liveHeaderBack, liveHeaderCoinCountFrame,
          liveHeaderCoinCountImage, liveHeaderCoinCountText, liveHeaderFollowingImage,
          liveHeaderGiftsCountFrame, liveHeaderGiftsCountImage, liveHeaderGiftsCountText,
          liveHeaderLikesCountFrame, liveHeaderLikesCountImage, liveHeaderLikesCountText,
          liveHeaderListensersCountFrame, liveHeaderListensersCountImage,
          liveHeaderListensersCountText, liveHeaderNameText, liveHeaderOwnerMicImage,
          liveHeaderProfileFrame, liveHeaderProfileImgFrame, liveHeaderRoomInfoFrame,
          liveHeaderTimeText, liveHeaderTitleText, liveHeaderTopUserRv, tvLiveConnectionStatus,
          tvUserRank);
    }
    // Builds a name of the form package:id/entry for the message from the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that bind never returns null, in line with its @NonNull
    // annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
