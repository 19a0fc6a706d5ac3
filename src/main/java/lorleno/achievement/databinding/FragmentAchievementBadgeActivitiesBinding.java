/*
 * Holds typed references to the three required views of the badge activities fragment layout,
 * whose root is a ConstraintLayout. Inflation goes through inflate, which hands the tree to bind;
 * bind looks up the list, progress bar and swipe-refresh container in that order. Bind throws,
 * naming the first ID it cannot find, or else builds the instance. The fields are final, and
 * getRoot gives back the layout root.
 */
package lorleno.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.achievement.R;

/**
 * A view binding class for the {@link R.layout#fragment_achievement_badge_activities} layout
 * resource file.
 *
 * @apiNote This class provides references to the master views in the layout
 * by assigning them to public final fields accessible from the instance of this class.
 * Also, inflating this class associates it with the root view from the layout.
 */
public final class FragmentAchievementBadgeActivitiesBinding implements ViewBinding {
    /**
     * Unlike the activity bindings, the root here is a ConstraintLayout, and getRoot is narrowed
     * to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView achievementActivitiesList;

    @NonNull
    public final ProgressBar achievementActivitiesProgress;

    /**
     * Found by a search below the root, so the swipe-refresh container does not have to be a
     * direct child of the root.
     */
    @NonNull
    public final SwipeRefreshLayout achievementActivitiesSwipeRefresh;

    private FragmentAchievementBadgeActivitiesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView achievementActivitiesList,
            @NonNull ProgressBar achievementActivitiesProgress,
            @NonNull SwipeRefreshLayout achievementActivitiesSwipeRefresh) {
        this.rootView = rootView;
        this.achievementActivitiesList = achievementActivitiesList;
        this.achievementActivitiesProgress = achievementActivitiesProgress;
        this.achievementActivitiesSwipeRefresh = achievementActivitiesSwipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAchievementBadgeActivitiesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAchievementBadgeActivitiesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand only when asked, so bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.fragment_achievement_badge_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAchievementBadgeActivitiesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every lookup, so when a lookup returns null the break carries
        // the failing ID to the message below.
        missingId: {
            id = R.id.achievement_activities_list;
            RecyclerView achievementActivitiesList = ViewBindings.findChildViewById(rootView, id);
            if (achievementActivitiesList == null) {
                break missingId;
            }

            // If the list is present but this progress bar is absent, the search stops here and
            // the swipe-refresh lookup never runs.
            id = R.id.achievement_activities_progress;
            ProgressBar achievementActivitiesProgress = ViewBindings.findChildViewById(rootView, id);
            if (achievementActivitiesProgress == null) {
                break missingId;
            }

            id = R.id.achievement_activities_swipe_refresh;
            SwipeRefreshLayout achievementActivitiesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (achievementActivitiesSwipeRefresh == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root class throws
            // ClassCastException even when all three views were found.
            return new FragmentAchievementBadgeActivitiesBinding((ConstraintLayout) rootView,
                    achievementActivitiesList, achievementActivitiesProgress,
                    achievementActivitiesSwipeRefresh);
        }
        // For a missing progress bar the message would end with
        // ":id/achievement_activities_progress", the readable form of the stored id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
