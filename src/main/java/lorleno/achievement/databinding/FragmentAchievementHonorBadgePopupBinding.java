/*
 * Binds the honor badge popup layout, whose root is a ConstraintLayout, to typed final fields for
 * its required views. Bind looks up each ID in a fixed order. A single missing view aborts with an
 * exception that names it; otherwise all results go to the private constructor. The inflate
 * overloads inflate the layout and then call bind. Nothing changes after construction, and getRoot
 * returns the root that was passed to bind.
 */
package lorleno.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.achievement.R;

/**
 * A view binding class for the {@link R.layout#fragment_achievement_honor_badge_popup} layout
 * resource file.
 *
 * @apiNote This class provides references to the master views in the layout
 * by assigning them to public final fields accessible from the instance of this class.
 * Also, inflating this class associates it with the root view from the layout.
 */
public final class FragmentAchievementHonorBadgePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView honorBadgeClose;

    @NonNull
    public final TextView honorBadgeDescription;

    /**
     * A ConstraintLayout found below the root, so it is a separate object from rootView even
     * though both have the same type.
     */
    @NonNull
    public final ConstraintLayout honorBadgeDialog;

    /**
     * Both guidelines are bound as Guideline, so the layout must declare that class at these IDs.
     */
    @NonNull
    public final Guideline honorBadgeGuideline1;

    @NonNull
    public final Guideline honorBadgeGuideline2;

    @NonNull
    public final ImageView honorBadgeImage;

    /**
     * The layouts, reward images and reward titles come as three numbered fields of each kind, and
     * every one of them is required by bind.
     */
    @NonNull
    public final LinearLayout honorBadgeLayout1;

    @NonNull
    public final LinearLayout honorBadgeLayout2;

    @NonNull
    public final LinearLayout honorBadgeLayout3;

    @NonNull
    public final TextView honorBadgeMoreButton;

    @NonNull
    public final ImageView honorBadgeRewardImage1;

    @NonNull
    public final ImageView honorBadgeRewardImage2;

    @NonNull
    public final ImageView honorBadgeRewardImage3;

    @NonNull
    public final TextView honorBadgeRewardTitle1;

    @NonNull
    public final TextView honorBadgeRewardTitle2;

    @NonNull
    public final TextView honorBadgeRewardTitle3;

    @NonNull
    public final TextView honorBadgeTitle;

    /**
     * Many parameters share a type: nine are TextView or ImageView and three are LinearLayout.
     * Swapping two arguments of the same type in the call from bind would still compile but would
     * wire a field to the wrong view, so the order must match the parameter list.
     */
    private FragmentAchievementHonorBadgePopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView honorBadgeClose,
            @NonNull TextView honorBadgeDescription,
            @NonNull ConstraintLayout honorBadgeDialog,
            @NonNull Guideline honorBadgeGuideline1, @NonNull Guideline honorBadgeGuideline2,
            @NonNull ImageView honorBadgeImage, @NonNull LinearLayout honorBadgeLayout1,
            @NonNull LinearLayout honorBadgeLayout2, @NonNull LinearLayout honorBadgeLayout3,
            @NonNull TextView honorBadgeMoreButton,
            @NonNull ImageView honorBadgeRewardImage1,
            @NonNull ImageView honorBadgeRewardImage2,
            @NonNull ImageView honorBadgeRewardImage3,
            @NonNull TextView honorBadgeRewardTitle1,
            @NonNull TextView honorBadgeRewardTitle2,
            @NonNull TextView honorBadgeRewardTitle3, @NonNull TextView honorBadgeTitle) {
        this.rootView = rootView;
        this.honorBadgeClose = honorBadgeClose;
        this.honorBadgeDescription = honorBadgeDescription;
        this.honorBadgeDialog = honorBadgeDialog;
        this.honorBadgeGuideline1 = honorBadgeGuideline1;
        this.honorBadgeGuideline2 = honorBadgeGuideline2;
        this.honorBadgeImage = honorBadgeImage;
        this.honorBadgeLayout1 = honorBadgeLayout1;
        this.honorBadgeLayout2 = honorBadgeLayout2;
        this.honorBadgeLayout3 = honorBadgeLayout3;
        this.honorBadgeMoreButton = honorBadgeMoreButton;
        this.honorBadgeRewardImage1 = honorBadgeRewardImage1;
        this.honorBadgeRewardImage2 = honorBadgeRewardImage2;
        this.honorBadgeRewardImage3 = honorBadgeRewardImage3;
        this.honorBadgeRewardTitle1 = honorBadgeRewardTitle1;
        this.honorBadgeRewardTitle2 = honorBadgeRewardTitle2;
        this.honorBadgeRewardTitle3 = honorBadgeRewardTitle3;
        this.honorBadgeTitle = honorBadgeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAchievementHonorBadgePopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAchievementHonorBadgePopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the popup's own root is returned. Attaching happens
        // by hand only when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_achievement_honor_badge_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAchievementHonorBadgePopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before searching, and a null result breaks out with that id kept; the
        // return is reached only if all seventeen child lookups succeed.
        missingId: {
            id = R.id.honor_badge_close;
            ImageView honorBadgeClose = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeClose == null) {
                break missingId;
            }

            id = R.id.honor_badge_description;
            TextView honorBadgeDescription = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeDescription == null) {
                break missingId;
            }

            id = R.id.honor_badge_dialog;
            ConstraintLayout honorBadgeDialog = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeDialog == null) {
                break missingId;
            }

            // Guidelines are looked up like any other view; a layout without this guideline fails
            // here, even though no text or image depends on it in this code.
            id = R.id.honor_badge_guideline_1;
            Guideline honorBadgeGuideline1 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeGuideline1 == null) {
                break missingId;
            }

            id = R.id.honor_badge_guideline_2;
            Guideline honorBadgeGuideline2 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeGuideline2 == null) {
                break missingId;
            }

            id = R.id.honor_badge_image;
            ImageView honorBadgeImage = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeImage == null) {
                break missingId;
            }

            id = R.id.honor_badge_layout_1;
            LinearLayout honorBadgeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeLayout1 == null) {
                break missingId;
            }

            id = R.id.honor_badge_layout_2;
            LinearLayout honorBadgeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeLayout2 == null) {
                break missingId;
            }

            id = R.id.honor_badge_layout_3;
            LinearLayout honorBadgeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeLayout3 == null) {
                break missingId;
            }

            id = R.id.honor_badge_more_button;
            TextView honorBadgeMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeMoreButton == null) {
                break missingId;
            }

            // The numbered reward views are checked image 1, 2, 3 and then title 1, 2, 3, so with
            // image 2 and title 1 both absent the error names honor_badge_reward_image_2.
            id = R.id.honor_badge_reward_image_1;
            ImageView honorBadgeRewardImage1 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeRewardImage1 == null) {
                break missingId;
            }

            id = R.id.honor_badge_reward_image_2;
            ImageView honorBadgeRewardImage2 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeRewardImage2 == null) {
                break missingId;
            }

            id = R.id.honor_badge_reward_image_3;
            ImageView honorBadgeRewardImage3 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeRewardImage3 == null) {
                break missingId;
            }

            id = R.id.honor_badge_reward_title_1;
            TextView honorBadgeRewardTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeRewardTitle1 == null) {
                break missingId;
            }

            id = R.id.honor_badge_reward_title_2;
            TextView honorBadgeRewardTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeRewardTitle2 == null) {
                break missingId;
            }

            id = R.id.honor_badge_reward_title_3;
            TextView honorBadgeRewardTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeRewardTitle3 == null) {
                break missingId;
            }

            id = R.id.honor_badge_title;
            TextView honorBadgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (honorBadgeTitle == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout, separate from the honorBadgeDialog
            // lookup, which searches only below the root.
            return new FragmentAchievementHonorBadgePopupBinding((ConstraintLayout) rootView,
                    honorBadgeClose, honorBadgeDescription, honorBadgeDialog,
                    honorBadgeGuideline1, honorBadgeGuideline2, honorBadgeImage,
                    honorBadgeLayout1, honorBadgeLayout2, honorBadgeLayout3, honorBadgeMoreButton,
                    honorBadgeRewardImage1, honorBadgeRewardImage2, honorBadgeRewardImage3,
                    honorBadgeRewardTitle1, honorBadgeRewardTitle2, honorBadgeRewardTitle3,
                    honorBadgeTitle);
        }
        // The resource name gives a readable ID in the message. For example, a missing close
        // button yields one ending in ":id/honor_badge_close", since it is the first lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
