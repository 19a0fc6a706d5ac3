/*
 * Binds the fragment_podcast layout, whose root is a SwipeRefreshLayout with a RecyclerView feed
 * inside. inflate builds the tree and passes it to bind, which looks up the recycler by id and
 * reuses the root as swipePodcast.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class FragmentPodcastBinding implements ViewBinding {

    /**
     * Holds the same reference as swipePodcast, since both come from casting the view bind
     * receives.
     */
    private final SwipeRefreshLayout rootView;

    @NonNull public final RecyclerView recyclerPodcastFeed;
    @NonNull public final SwipeRefreshLayout swipePodcast;

    private FragmentPodcastBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerPodcastFeed, @NonNull SwipeRefreshLayout swipePodcast) {
        this.rootView = rootView;
        this.recyclerPodcastFeed = recyclerPodcastFeed;
        this.swipePodcast = swipePodcast;
    }

    @Override
    @NonNull public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwarding false keeps the inflater from attaching the root. When attachToParent is
        // true, the root is added by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static FragmentPodcastBinding bind(@NonNull View rootView) {
        // The recycler is the only child that needs a search. If recycler_podcast_feed is missing,
        // the exception names it through getResourceName and no cast is attempted.
        int id = R.id.recycler_podcast_feed;
        RecyclerView recyclerPodcastFeed = ViewBindings.findChildViewById(rootView, id);
        if (recyclerPodcastFeed == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself serves as swipePodcast. A root of another type throws ClassCastException
        // here, after the recycler was found.
        SwipeRefreshLayout swipePodcast = (SwipeRefreshLayout) rootView;

        return new FragmentPodcastBinding((SwipeRefreshLayout) rootView, recyclerPodcastFeed,
                swipePodcast);
    }
}
