/*
 * Binds the fragment_level_notification_popup layout and exposes its views as typed final fields.
 * These include an avatar, texts, two plain View children, and three numbered sets of container,
 * reward image, reward title and reward unit. inflate builds the tree from the layout resource and
 * delegates to bind, which can also wrap a tree inflated elsewhere. bind looks every view up by id
 * in declaration order and throws a NullPointerException naming the first id it cannot find, so no
 * instance exists with a view missing. The root must be a ConstraintLayout, and getRoot returns
 * that same instance.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;
import lorleno.ui_components.view.AvatarWithFrameView;

/**
 * FragmentLevelNotificationPopupBinding соответствует {@code fragment_level_notification_popup.xml}.
 */
public final class FragmentLevelNotificationPopupBinding implements ViewBinding {

    /**
     * The root is kept private and exposed only through getRoot. It is the view bind was given,
     * cast to ConstraintLayout, so it is the object to attach or show.
     */
    private final ConstraintLayout rootView;

    /**
     * AvatarWithFrameView is the declared type of the lookup in bind. A view of another class
     * under level_noti_popup_avatar therefore fails there with ClassCastException.
     */
    @NonNull public final AvatarWithFrameView levelNotiPopupAvatar;
    @NonNull public final TextView levelNotiPopupDescription;
    @NonNull public final ConstraintLayout levelNotiPopupDialog;
    /**
     * The numbered fields come in parallel sets of three with suffixes 1 to 3. Every one is
     * required, so a layout that offers fewer than three of any set fails in bind.
     */
    @NonNull public final LinearLayout levelNotiPopupLayout1;
    @NonNull public final LinearLayout levelNotiPopupLayout2;
    @NonNull public final LinearLayout levelNotiPopupLayout3;
    @NonNull public final TextView levelNotiPopupMoreButton;
    @NonNull public final ImageView levelNotiPopupRewardImage1;
    @NonNull public final ImageView levelNotiPopupRewardImage2;
    @NonNull public final ImageView levelNotiPopupRewardImage3;
    @NonNull public final TextView levelNotiPopupRewardTitle1;
    @NonNull public final TextView levelNotiPopupRewardTitle2;
    @NonNull public final TextView levelNotiPopupRewardTitle3;
    @NonNull public final TextView levelNotiPopupRewardUnit1;
    @NonNull public final TextView levelNotiPopupRewardUnit2;
    @NonNull public final TextView levelNotiPopupRewardUnit3;
    @NonNull public final LinearLayout levelNotiPopupRewardsFrame;
    @NonNull public final TextView levelNotiPopupSection;
    /**
     * sectionL1 and sectionL2 are typed as plain View, so bind accepts any view class under those
     * ids, and callers get only View methods.
     */
    @NonNull public final View levelNotiPopupSectionL1;
    @NonNull public final View levelNotiPopupSectionL2;
    @NonNull public final TextView levelNotiPopupTitle;

    /**
     * Private, so the only way to get an instance is through bind, after every argument was found.
     * It assigns references and performs no checks.
     */
    private FragmentLevelNotificationPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarWithFrameView levelNotiPopupAvatar,
            @NonNull TextView levelNotiPopupDescription,
            @NonNull ConstraintLayout levelNotiPopupDialog,
            @NonNull LinearLayout levelNotiPopupLayout1,
            @NonNull LinearLayout levelNotiPopupLayout2,
            @NonNull LinearLayout levelNotiPopupLayout3,
            @NonNull TextView levelNotiPopupMoreButton,
            @NonNull ImageView levelNotiPopupRewardImage1,
            @NonNull ImageView levelNotiPopupRewardImage2,
            @NonNull ImageView levelNotiPopupRewardImage3,
            @NonNull TextView levelNotiPopupRewardTitle1,
            @NonNull TextView levelNotiPopupRewardTitle2,
            @NonNull TextView levelNotiPopupRewardTitle3,
            @NonNull TextView levelNotiPopupRewardUnit1,
            @NonNull TextView levelNotiPopupRewardUnit2,
            @NonNull TextView levelNotiPopupRewardUnit3,
            @NonNull LinearLayout levelNotiPopupRewardsFrame,
            @NonNull TextView levelNotiPopupSection,
            @NonNull View levelNotiPopupSectionL1,
            @NonNull View levelNotiPopupSectionL2,
            @NonNull TextView levelNotiPopupTitle) {
        this.rootView = rootView;
        this.levelNotiPopupAvatar = levelNotiPopupAvatar;
        this.levelNotiPopupDescription = levelNotiPopupDescription;
        this.levelNotiPopupDialog = levelNotiPopupDialog;
        this.levelNotiPopupLayout1 = levelNotiPopupLayout1;
        this.levelNotiPopupLayout2 = levelNotiPopupLayout2;
        this.levelNotiPopupLayout3 = levelNotiPopupLayout3;
        this.levelNotiPopupMoreButton = levelNotiPopupMoreButton;
        this.levelNotiPopupRewardImage1 = levelNotiPopupRewardImage1;
        this.levelNotiPopupRewardImage2 = levelNotiPopupRewardImage2;
        this.levelNotiPopupRewardImage3 = levelNotiPopupRewardImage3;
        this.levelNotiPopupRewardTitle1 = levelNotiPopupRewardTitle1;
        this.levelNotiPopupRewardTitle2 = levelNotiPopupRewardTitle2;
        this.levelNotiPopupRewardTitle3 = levelNotiPopupRewardTitle3;
        this.levelNotiPopupRewardUnit1 = levelNotiPopupRewardUnit1;
        this.levelNotiPopupRewardUnit2 = levelNotiPopupRewardUnit2;
        this.levelNotiPopupRewardUnit3 = levelNotiPopupRewardUnit3;
        this.levelNotiPopupRewardsFrame = levelNotiPopupRewardsFrame;
        this.levelNotiPopupSection = levelNotiPopupSection;
        this.levelNotiPopupSectionL1 = levelNotiPopupSectionL1;
        this.levelNotiPopupSectionL2 = levelNotiPopupSectionL2;
        this.levelNotiPopupTitle = levelNotiPopupTitle;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        // Returns the root that bind received and cast, not a child. The fields are all
        // descendants of this view.
        return rootView;
    }

    @NonNull public static FragmentLevelNotificationPopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no container layout params; the caller
        // attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLevelNotificationPopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not forwarded to the inflater, which still uses parent to build
        // layout params. Attachment is done by hand below, and it dereferences parent, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_level_notification_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view can throw while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull public static FragmentLevelNotificationPopupBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still carries the id that was
        // just looked up and not found.
        int id;
        // Every step assigns id, searches rootView's descendants, and breaks on null, which skips
        // the return and lands at the exception. If level_noti_popup_reward_image_2 is absent, the
        // seven earlier ids were found, id holds R.id.level_noti_popup_reward_image_2, and the
        // later lookups are never tried.
        missingId: {
            id = R.id.level_noti_popup_avatar;
            AvatarWithFrameView levelNotiPopupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupAvatar == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_description;
            TextView levelNotiPopupDescription = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupDescription == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_dialog;
            ConstraintLayout levelNotiPopupDialog = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupDialog == null) {
                break missingId;
            }

            // Ids use an underscore before the digit, so level_noti_popup_layout_1 binds to
            // levelNotiPopupLayout1. Renaming either side breaks the pairing.
            id = R.id.level_noti_popup_layout_1;
            LinearLayout levelNotiPopupLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupLayout1 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_layout_2;
            LinearLayout levelNotiPopupLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupLayout2 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_layout_3;
            LinearLayout levelNotiPopupLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupLayout3 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_more_button;
            TextView levelNotiPopupMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupMoreButton == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_reward_image_1;
            ImageView levelNotiPopupRewardImage1 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardImage1 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_reward_image_2;
            ImageView levelNotiPopupRewardImage2 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardImage2 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_reward_image_3;
            ImageView levelNotiPopupRewardImage3 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardImage3 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_reward_title_1;
            TextView levelNotiPopupRewardTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardTitle1 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_reward_title_2;
            TextView levelNotiPopupRewardTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardTitle2 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_reward_title_3;
            TextView levelNotiPopupRewardTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardTitle3 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_reward_unit_1;
            TextView levelNotiPopupRewardUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardUnit1 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_reward_unit_2;
            TextView levelNotiPopupRewardUnit2 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardUnit2 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_reward_unit_3;
            TextView levelNotiPopupRewardUnit3 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardUnit3 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_rewards_frame;
            LinearLayout levelNotiPopupRewardsFrame = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupRewardsFrame == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_section;
            TextView levelNotiPopupSection = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupSection == null) {
                break missingId;
            }

            // Typed as View, so this check fails only when no view carries the id, never because
            // of its class.
            id = R.id.level_noti_popup_section_l1;
            View levelNotiPopupSectionL1 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupSectionL1 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_section_l2;
            View levelNotiPopupSectionL2 = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupSectionL2 == null) {
                break missingId;
            }

            id = R.id.level_noti_popup_title;
            TextView levelNotiPopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (levelNotiPopupTitle == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The root cast comes last, so a
            // non-ConstraintLayout root throws ClassCastException only when every child id exists.
            return new FragmentLevelNotificationPopupBinding((ConstraintLayout) rootView,
                    levelNotiPopupAvatar, levelNotiPopupDescription, levelNotiPopupDialog,
                    levelNotiPopupLayout1, levelNotiPopupLayout2, levelNotiPopupLayout3,
                    levelNotiPopupMoreButton, levelNotiPopupRewardImage1, levelNotiPopupRewardImage2,
                    levelNotiPopupRewardImage3, levelNotiPopupRewardTitle1, levelNotiPopupRewardTitle2,
                    levelNotiPopupRewardTitle3, levelNotiPopupRewardUnit1, levelNotiPopupRewardUnit2,
                    levelNotiPopupRewardUnit3, levelNotiPopupRewardsFrame, levelNotiPopupSection,
                    levelNotiPopupSectionL1, levelNotiPopupSectionL2, levelNotiPopupTitle);
        }
        // Turns the failing numeric id into its package:type/entry resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
