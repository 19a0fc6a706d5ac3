/*
 * Holds typed references to the views of the fragment_hot_live_popup layout, so callers read
 * fields instead of repeating lookups. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind can also wrap a tree that was inflated
 * elsewhere. bind resolves every required view by id in a fixed order and constructs the object
 * only once all of them are found; the first absent id ends the call with a NullPointerException
 * that names it. After construction the fields never change, and getRoot returns the same root
 * under which they were found.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;
import lorleno.ui_components.view.AvatarView;

/**
 * FragmentHotLivePopupBinding соответствует {@code fragment_hot_live_popup.xml}.
 */
public final class FragmentHotLivePopupBinding implements ViewBinding {

    /**
     * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
     * whose top element has another type fails in bind with ClassCastException and never reaches
     * this field.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once, from a lookup that bind has confirmed is non-null;
     * that check is what backs the NonNull annotation. A field name is its layout id in camel
     * case, so btnClose comes from R.id.btn_close. The field's declared type also fixes the type
     * of the lookup in bind.
     */
    @NonNull public final AvatarView avatarView;
    @NonNull public final TextView btnClose;
    @NonNull public final ImageView btnFollow;
    @NonNull public final Guideline guideline;
    @NonNull public final ImageView ivLive;
    @NonNull public final ImageView ivTypeTag;
    @NonNull public final ConstraintLayout levelNotiPopupDialog;
    @NonNull public final ConstraintLayout mainLayout;
    @NonNull public final TextView tvContentName;
    @NonNull public final TextView tvContentTitle;
    @NonNull public final TextView tvCreatorName;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvDateTitle;
    @NonNull public final TextView tvNowLive;
    @NonNull public final TextView tvTime;
    @NonNull public final TextView tvTimeTitle;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvTitleTitle;
    @NonNull public final TextView tvType;
    @NonNull public final TextView tvTypeTitle;
    @NonNull public final ConstraintLayout typeTagBg;

    /**
     * Private, so instances come only from bind, which has already checked every argument. The
     * constructor stores references and validates nothing itself.
     */
    private FragmentHotLivePopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarView avatarView, @NonNull TextView btnClose, @NonNull ImageView btnFollow,
            @NonNull Guideline guideline, @NonNull ImageView ivLive, @NonNull ImageView ivTypeTag,
            @NonNull ConstraintLayout levelNotiPopupDialog,
            @NonNull ConstraintLayout mainLayout, @NonNull TextView tvContentName,
            @NonNull TextView tvContentTitle, @NonNull TextView tvCreatorName,
            @NonNull TextView tvDate, @NonNull TextView tvDateTitle, @NonNull TextView tvNowLive,
            @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle,
            @NonNull ConstraintLayout typeTagBg) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.btnClose = btnClose;
        this.btnFollow = btnFollow;
        this.guideline = guideline;
        this.ivLive = ivLive;
        this.ivTypeTag = ivTypeTag;
        this.levelNotiPopupDialog = levelNotiPopupDialog;
        this.mainLayout = mainLayout;
        this.tvContentName = tvContentName;
        this.tvContentTitle = tvContentTitle;
        this.tvCreatorName = tvCreatorName;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvNowLive = tvNowLive;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitle = tvTitle;
        this.tvTitleTitle = tvTitleTitle;
        this.tvType = tvType;
        this.tvTypeTitle = tvTypeTitle;
        this.typeTagBg = typeTagBg;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static FragmentHotLivePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container, and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotLivePopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is never forwarded, so the inflater can still build layout params from
        // parent while the real attachment happens below. When attachToParent is true, parent is
        // dereferenced and must be non-null.
        View root = inflater.inflate(R.layout.fragment_hot_live_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind runs, so a missing view throws after the root may already
        // have been added to parent.
        return bind(root);
    }

    @NonNull public static FragmentHotLivePopupBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so that after any break it still holds the id of the
        // lookup that failed, which is the id the message below reports.
        int id;
        // Each step sets id, searches rootView's descendants for it, and breaks out on null; the
        // return at the end is reached only when every lookup succeeded. Order decides which id is
        // reported. If btn_follow is absent, avatar_view and btn_close were found, id holds
        // R.id.btn_follow at the break, and no later id is tried.
        missingId: {
            id = R.id.avatar_view;
            // findChildViewById is generic, so the declared local type decides the cast. A view of
            // an unrelated class under this id fails here with ClassCastException, not with the
            // missing-view message.
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_follow;
            ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_live;
            ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
            if (ivLive == null) {
                break missingId;
            }

            id = R.id.iv_type_tag;
            ImageView ivTypeTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeTag == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_dialog;
            ConstraintLayout levelNotiPopupDialog = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupDialog == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.tv_content_name;
            TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
            if (tvContentName == null) {
                break missingId;
            }

            id = R.id.tv_content_title;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_creator_name;
            TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatorName == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_now_live;
            TextView tvNowLive = ViewBindings.findChildViewById(rootView, id);
            if (tvNowLive == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_title;
            TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            id = R.id.type_tag_bg;
            ConstraintLayout typeTagBg = ViewBindings.findChildViewById(rootView, id);
            if (typeTagBg == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a wrong root type surfaces only
            // when every child id exists.
            return new FragmentHotLivePopupBinding((ConstraintLayout) rootView, avatarView, btnClose,
                    btnFollow, guideline, ivLive, ivTypeTag, levelNotiPopupDialog, mainLayout,
                    tvContentName, tvContentTitle, tvCreatorName, tvDate, tvDateTitle, tvNowLive,
                    tvTime, tvTimeTitle, tvTitle, tvTitleTitle, tvType, tvTypeTitle, typeTagBg);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // text points at the layout entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
