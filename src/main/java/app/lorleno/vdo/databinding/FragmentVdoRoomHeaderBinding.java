/*
 * Binds the room header layout to typed references. The inflate overloads turn
 * R.layout.fragment_vdo_room_header into a view tree and pass its root to bind. bind looks up
 * thirty child views by id, stops at the first one that is absent, and otherwise hands them all,
 * with the root, to the private constructor. Callers either inflate through this class or call
 * bind on a root they inflated themselves, and in both cases the root must be a ConstraintLayout
 * because bind casts it. The object holds only final references set once, so it does not follow
 * later changes to the tree.
 */
package app.lorleno.vdo.databinding;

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

import app.lorleno.vdo.R;

import lorleno.ui_components.view.AvatarView;

public final class FragmentVdoRoomHeaderBinding implements ViewBinding {
    /**
     * This is the root of the bound tree, kept private and returned by getRoot. bind sets it by
     * casting the view it was given, so it is that same object, not one of its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public view field below is final. bind refuses to build the object while any lookup
     * returns null, so these fields are non-null for the object's whole life and callers can use
     * them without null checks.
     */
    @NonNull
    public final ImageView btnEditTitle;
    @NonNull
    public final ImageView btnInfo;
    @NonNull
    public final ImageView ivUserRank;
    @NonNull
    public final LinearLayout layoutRank;
    @NonNull
    public final RelativeLayout liveConnecting;
    @NonNull
    public final TextView liveHeaderAgencyNameText;
    @NonNull
    public final AvatarView liveHeaderAvatarImage;
    @NonNull
    public final ImageView liveHeaderBack;
    /**
     * The coin, gifts, likes and listensers groups each have a ConstraintLayout frame, an
     * ImageView and a TextView under three separate ids. bind checks each of those views on its
     * own.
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
    @NonNull
    public final ConstraintLayout liveHeaderListensersCountFrame;
    @NonNull
    public final ImageView liveHeaderListensersCountImage;
    @NonNull
    public final TextView liveHeaderListensersCountText;
    @NonNull
    public final TextView liveHeaderNameText;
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
     * The RecyclerView is only looked up here. Nothing in this class sets an adapter or layout
     * manager on it, so it shows no items until the code using the binding attaches them.
     */
    @NonNull
    public final RecyclerView liveHeaderTopUserRv;
    @NonNull
    public final TextView tvLiveConnectionStatus;
    @NonNull
    public final TextView tvUserRank;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument. The parameter order matches the field order and the argument list in bind,
     * so adding a view means changing all three together.
     */
    private FragmentVdoRoomHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEditTitle,
            @NonNull ImageView btnInfo, @NonNull ImageView ivUserRank, @NonNull LinearLayout layoutRank,
            @NonNull RelativeLayout liveConnecting, @NonNull TextView liveHeaderAgencyNameText,
            @NonNull AvatarView liveHeaderAvatarImage, @NonNull ImageView liveHeaderBack,
            @NonNull ConstraintLayout liveHeaderCoinCountFrame, @NonNull ImageView liveHeaderCoinCountImage,
            @NonNull TextView liveHeaderCoinCountText, @NonNull ImageView liveHeaderFollowingImage,
            @NonNull ConstraintLayout liveHeaderGiftsCountFrame, @NonNull ImageView liveHeaderGiftsCountImage,
            @NonNull TextView liveHeaderGiftsCountText, @NonNull ConstraintLayout liveHeaderLikesCountFrame,
            @NonNull ImageView liveHeaderLikesCountImage, @NonNull TextView liveHeaderLikesCountText,
            @NonNull ConstraintLayout liveHeaderListensersCountFrame,
            @NonNull ImageView liveHeaderListensersCountImage, @NonNull TextView liveHeaderListensersCountText,
            @NonNull TextView liveHeaderNameText, @NonNull ConstraintLayout liveHeaderProfileFrame,
            @NonNull ConstraintLayout liveHeaderProfileImgFrame, @NonNull ConstraintLayout liveHeaderRoomInfoFrame,
            @NonNull TextView liveHeaderTimeText, @NonNull TextView liveHeaderTitleText,
            @NonNull RecyclerView liveHeaderTopUserRv, @NonNull TextView tvLiveConnectionStatus,
            @NonNull TextView tvUserRank) {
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
     * This narrows the return type of ViewBinding's getRoot to ConstraintLayout, so callers need
     * no cast; every call returns the same root instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * This inflates with no parent and no attaching. With a null parent the inflater creates no
     * LayoutParams from the layout_ attributes on the layout root, so the container that later
     * receives getRoot() sizes it from its own defaults.
     */
    @NonNull
    public static FragmentVdoRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView on it directly.
     */
    @NonNull
    public static FragmentVdoRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams of the parent's type
        // from the root's attributes. attach stays false so that inflate returns the layout's own
        // root rather than the parent, and bind needs that root as its starting point.
        View root = inflater.inflate(R.layout.fragment_vdo_room_header, parent, false);
        // Attaching by hand adds the root as the parent's last child, using the LayoutParams
        // produced by the inflate call above.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end in bind, so the same missing-view checks apply whether the
        // tree was created here or elsewhere.
        return bind(root);
    }

    /**
     * Each call returns a new binding object. Binding the same root twice gives two objects that
     * point at the same child views.
     */
    @NonNull
    public static FragmentVdoRoomHeaderBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The labelled block is the single failure exit. Any lookup that returns null breaks out
        // of it with id still holding the id just tried, and only the final return leaves the
        // block on success.
        missingId: {
            // findChildViewById searches only the children of rootView and their descendants, and
            // it returns null when none carries the id. If a view with the id exists but has
            // another class, the assignment to the typed local throws ClassCastException instead
            // of taking the missing-view path.
            id = R.id.btn_edit_title;
            ImageView btnEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (btnEditTitle == null) {
                break missingId;
            }

            // Lookups run in the order of this block, so the reported id is the first absent one.
            // Suppose btn_info and tv_user_rank are both absent. btn_edit_title is found, btn_info
            // fails next, and the message names btn_info, while tv_user_rank is never tried.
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

            id = R.id.live_header_coin_count_frame;
            ConstraintLayout liveHeaderCoinCountFrame = ViewBindings.findChildViewById(rootView, id);
            if (liveHeaderCoinCountFrame == null) {
                break missingId;
            }

            // The image and text of each count group are checked separately from the frame. A
            // layout that keeps a frame but drops its image still fails, and it fails at the image
            // id.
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

            id = R.id.tv_user_rank;
            TextView tvUserRank = ViewBindings.findChildViewById(rootView, id);
            if (tvUserRank == null) {
                break missingId;
            }

            // The cast needs the root's runtime class to be ConstraintLayout or a subclass. Any
            // other root throws ClassCastException here, even though every child was found.
            return new FragmentVdoRoomHeaderBinding((ConstraintLayout) rootView, btnEditTitle, btnInfo, ivUserRank,
                    layoutRank, liveConnecting, liveHeaderAgencyNameText, liveHeaderAvatarImage, liveHeaderBack,
                    liveHeaderCoinCountFrame, liveHeaderCoinCountImage, liveHeaderCoinCountText,
                    liveHeaderFollowingImage, liveHeaderGiftsCountFrame, liveHeaderGiftsCountImage,
                    liveHeaderGiftsCountText, liveHeaderLikesCountFrame, liveHeaderLikesCountImage,
                    liveHeaderLikesCountText, liveHeaderListensersCountFrame, liveHeaderListensersCountImage,
                    liveHeaderListensersCountText, liveHeaderNameText, liveHeaderProfileFrame,
                    liveHeaderProfileImgFrame, liveHeaderRoomInfoFrame, liveHeaderTimeText, liveHeaderTitleText,
                    liveHeaderTopUserRv, tvLiveConnectionStatus, tvUserRank);
        }
        // This line is reached only through a break, so id holds the id that failed.
        // getResourceName turns that id into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised at bind time as a NullPointerException carrying the resource name.
        // A layout that lacks a view therefore fails at once, not later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
