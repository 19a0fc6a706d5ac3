/*
 * Wraps the views of the achievement detail layout in one object, so callers reach each view
 * through a typed final field instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. Bind finds every required child ID in a fixed order and hands the
 * results to the private constructor. Bind can also be called directly on a tree inflated
 * elsewhere. An instance holds only these references, all set once at construction, and getRoot
 * returns the top CoordinatorLayout of the tree.
 */
package lorleno.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.appbar.AppBarLayout;

import lorleno.achievement.R;

/**
 * A view binding class for the {@link R.layout#activity_achievement_detail} layout resource file.
 *
 * @apiNote This class provides references to the master views in the layout
 * by assigning them to public final fields accessible from the instance of this class.
 * Also, inflating this class associates it with the root view from the layout.
 */
public final class ActivityAchievementDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * CoordinatorLayout; it is the same object that was passed to bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout achievementDetailAppbar;

    @NonNull
    public final TextView achievementDetailDesc;

    @NonNull
    public final ImageView achievementDetailImage;

    /**
     * The view at this ID must really be a RoundCornerProgressBar, because bind assigns the lookup
     * result to this type and a different view class fails there with a ClassCastException.
     */
    @NonNull
    public final RoundCornerProgressBar achievementDetailProgress;

    @NonNull
    public final TextView achievementDetailProgressText;

    @NonNull
    public final TextView achievementDetailRewardTitle;

    @NonNull
    public final ConstraintLayout achievementDetailRewardTitleLayout;

    /**
     * Both divider-style views are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View achievementDetailRewardTitleLine1;

    @NonNull
    public final View achievementDetailRewardTitleLine2;

    @NonNull
    public final RecyclerView achievementDetailRewards;

    @NonNull
    public final ScrollView achievementDetailScrollview;

    @NonNull
    public final TextView achievementDetailSuccessText;

    @NonNull
    public final ConstraintLayout achievementDetailSuccessTextLayout;

    @NonNull
    public final TextView achievementDetailTitle;

    @NonNull
    public final Toolbar achievementDetailToolbar;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor just stores them.
     */
    private ActivityAchievementDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout achievementDetailAppbar,
            @NonNull TextView achievementDetailDesc, @NonNull ImageView achievementDetailImage,
            @NonNull RoundCornerProgressBar achievementDetailProgress,
            @NonNull TextView achievementDetailProgressText,
            @NonNull TextView achievementDetailRewardTitle,
            @NonNull ConstraintLayout achievementDetailRewardTitleLayout,
            @NonNull View achievementDetailRewardTitleLine1,
            @NonNull View achievementDetailRewardTitleLine2,
            @NonNull RecyclerView achievementDetailRewards,
            @NonNull ScrollView achievementDetailScrollview,
            @NonNull TextView achievementDetailSuccessText,
            @NonNull ConstraintLayout achievementDetailSuccessTextLayout,
            @NonNull TextView achievementDetailTitle, @NonNull Toolbar achievementDetailToolbar) {
        this.rootView = rootView;
        this.achievementDetailAppbar = achievementDetailAppbar;
        this.achievementDetailDesc = achievementDetailDesc;
        this.achievementDetailImage = achievementDetailImage;
        this.achievementDetailProgress = achievementDetailProgress;
        this.achievementDetailProgressText = achievementDetailProgressText;
        this.achievementDetailRewardTitle = achievementDetailRewardTitle;
        this.achievementDetailRewardTitleLayout = achievementDetailRewardTitleLayout;
        this.achievementDetailRewardTitleLine1 = achievementDetailRewardTitleLine1;
        this.achievementDetailRewardTitleLine2 = achievementDetailRewardTitleLine2;
        this.achievementDetailRewards = achievementDetailRewards;
        this.achievementDetailScrollview = achievementDetailScrollview;
        this.achievementDetailSuccessText = achievementDetailSuccessText;
        this.achievementDetailSuccessTextLayout = achievementDetailSuccessTextLayout;
        this.achievementDetailTitle = achievementDetailTitle;
        this.achievementDetailToolbar = achievementDetailToolbar;
    }

    /**
     * Returns the stored root without inflating again, so repeated calls give the same object.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and false, so the root's layout params are not resolved against any parent
     * and the returned tree is detached.
     */
    @NonNull
    public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than the parent, which is what bind needs. A non-null parent is still used to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.activity_achievement_detail, parent, false);
        // Attaching needs a non-null parent; addView puts the root after the parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after any attach, so if a required view is missing the exception comes after
        // the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAchievementDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before its lookup, so a break on a null result leaves id holding the
        // ID that failed. Leaving the block by break always reaches the throw; the only normal
        // exit is the return inside.
        missingId: {
            // Views are looked up anywhere below the root, in this order. The first missing one
            // stops the rest, so the error names only the earliest absent view even if several are
            // absent.
            id = R.id.achievement_detail_appbar;
            AppBarLayout achievementDetailAppbar = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailAppbar == null) {
                break missingId;
            }

            id = R.id.achievement_detail_desc;
            TextView achievementDetailDesc = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailDesc == null) {
                break missingId;
            }

            id = R.id.achievement_detail_image;
            ImageView achievementDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailImage == null) {
                break missingId;
            }

            id = R.id.achievement_detail_progress;
            // The assignment checks the view's class at runtime; a different view at this ID gives
            // a ClassCastException rather than the missing-view exception.
            RoundCornerProgressBar achievementDetailProgress = ViewBindings.findChildViewById(
                    rootView, id);
            if (achievementDetailProgress == null) {
                break missingId;
            }

            id = R.id.achievement_detail_progress_text;
            TextView achievementDetailProgressText = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailProgressText == null) {
                break missingId;
            }

            id = R.id.achievement_detail_reward_title;
            TextView achievementDetailRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailRewardTitle == null) {
                break missingId;
            }

            id = R.id.achievement_detail_reward_title_layout;
            ConstraintLayout achievementDetailRewardTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailRewardTitleLayout == null) {
                break missingId;
            }

            id = R.id.achievement_detail_reward_title_line_1;
            View achievementDetailRewardTitleLine1 = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailRewardTitleLine1 == null) {
                break missingId;
            }

            id = R.id.achievement_detail_reward_title_line_2;
            View achievementDetailRewardTitleLine2 = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailRewardTitleLine2 == null) {
                break missingId;
            }

            id = R.id.achievement_detail_rewards;
            RecyclerView achievementDetailRewards = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailRewards == null) {
                break missingId;
            }

            id = R.id.achievement_detail_scrollview;
            ScrollView achievementDetailScrollview = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailScrollview == null) {
                break missingId;
            }

            id = R.id.achievement_detail_success_text;
            TextView achievementDetailSuccessText = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailSuccessText == null) {
                break missingId;
            }

            id = R.id.achievement_detail_success_text_layout;
            ConstraintLayout achievementDetailSuccessTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailSuccessTextLayout == null) {
                break missingId;
            }

            id = R.id.achievement_detail_title;
            TextView achievementDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailTitle == null) {
                break missingId;
            }

            id = R.id.achievement_detail_toolbar;
            Toolbar achievementDetailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (achievementDetailToolbar == null) {
                break missingId;
            }

            // The cast requires the root of the given tree to be a CoordinatorLayout; otherwise it
            // throws ClassCastException after all lookups have succeeded.
            return new ActivityAchievementDetailBinding((CoordinatorLayout) rootView,
                    achievementDetailAppbar, achievementDetailDesc, achievementDetailImage,
                    achievementDetailProgress, achievementDetailProgressText,
                    achievementDetailRewardTitle, achievementDetailRewardTitleLayout,
                    achievementDetailRewardTitleLine1, achievementDetailRewardTitleLine2,
                    achievementDetailRewards, achievementDetailScrollview,
                    achievementDetailSuccessText, achievementDetailSuccessTextLayout,
                    achievementDetailTitle, achievementDetailToolbar);
        }
        // getResourceName gives the full package:type/entry name. For example, if the appbar and
        // description are found but the image is not, id is still R.id.achievement_detail_image
        // and the message ends with ":id/achievement_detail_image".
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required ID therefore fails here at bind time, not later on a null
        // field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
