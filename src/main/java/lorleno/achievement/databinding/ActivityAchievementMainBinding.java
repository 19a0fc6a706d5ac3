/*
 * Binds the four required views of the achievement main layout to typed final fields under a
 * CoordinatorLayout root. Either inflate overload inflates the layout and hands the tree to bind,
 * which resolves each ID and builds the instance through the private constructor. The bound views
 * are an app bar, a tab strip, a toolbar and a ViewPager. The fields are fixed after construction,
 * and getRoot returns the tree's root.
 */
package lorleno.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import lorleno.achievement.R;

/**
 * A view binding class for the {@link R.layout#activity_achievement_main} layout resource file.
 *
 * @apiNote This class provides references to the master views in the layout
 * by assigning them to public final fields accessible from the instance of this class.
 * Also, inflating this class associates it with the root view from the layout.
 */
public final class ActivityAchievementMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout achievementMainAppbar;

    @NonNull
    public final TabLayout achievementMainTab;

    @NonNull
    public final Toolbar achievementMainToolbar;

    /**
     * Typed as the androidx.viewpager ViewPager, so the layout must hold that class at this ID or
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final ViewPager achievementMainViewPager;

    private ActivityAchievementMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout achievementMainAppbar, @NonNull TabLayout achievementMainTab,
            @NonNull Toolbar achievementMainToolbar,
            @NonNull ViewPager achievementMainViewPager) {
        this.rootView = rootView;
        this.achievementMainAppbar = achievementMainAppbar;
        this.achievementMainTab = achievementMainTab;
        this.achievementMainToolbar = achievementMainToolbar;
        this.achievementMainViewPager = achievementMainViewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAchievementMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchievementMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout's root, not the parent, comes back. The
        // parent, when given, only shapes the root's layout params before the optional addView.
        View root = inflater.inflate(R.layout.activity_achievement_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAchievementMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id first, so a break leaves the failing ID for the error
        // message; only a full set of four views reaches the return.
        missingId: {
            // Order matters for reporting: with both the tab and the view pager missing, the
            // exception names only achievement_main_tab, because the search stops at the first
            // failure.
            id = R.id.achievement_main_appbar;
            AppBarLayout achievementMainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (achievementMainAppbar == null) {
                break missingId;
            }

            id = R.id.achievement_main_tab;
            TabLayout achievementMainTab = ViewBindings.findChildViewById(rootView, id);
            if (achievementMainTab == null) {
                break missingId;
            }

            id = R.id.achievement_main_toolbar;
            Toolbar achievementMainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (achievementMainToolbar == null) {
                break missingId;
            }

            id = R.id.achievement_main_view_pager;
            ViewPager achievementMainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (achievementMainViewPager == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout for this cast to succeed.
            return new ActivityAchievementMainBinding((CoordinatorLayout) rootView,
                    achievementMainAppbar, achievementMainTab, achievementMainToolbar,
                    achievementMainViewPager);
        }
        // Turns the numeric ID into its readable resource name, for example one ending in
        // ":id/achievement_main_toolbar" when the toolbar is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
