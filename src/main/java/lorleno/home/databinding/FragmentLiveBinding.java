/*
 * Binds the fragment_live layout, whose root is a SwipeRefreshLayout holding a RecyclerView feed.
 * inflate builds the tree and hands it to bind, which looks up only the recycler and takes
 * swipeLive from the root itself.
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

public final class FragmentLiveBinding implements ViewBinding {

    /**
     * The same object as swipeLive, because bind casts the root instead of looking up a separate
     * child.
     */
    private final SwipeRefreshLayout rootView;

    @NonNull public final RecyclerView recyclerLiveFeed;
    @NonNull public final SwipeRefreshLayout swipeLive;

    private FragmentLiveBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerLiveFeed, @NonNull SwipeRefreshLayout swipeLive) {
        this.rootView = rootView;
        this.recyclerLiveFeed = recyclerLiveFeed;
        this.swipeLive = swipeLive;
    }

    @Override
    @NonNull public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not forwarded; attachment is done by hand below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static FragmentLiveBinding bind(@NonNull View rootView) {
        // Only one id needs a lookup, so no labeled block is used, and a missing
        // recycler_live_feed throws at once with its resource name.
        int id = R.id.recycler_live_feed;
        RecyclerView recyclerLiveFeed = ViewBindings.findChildViewById(rootView, id);
        if (recyclerLiveFeed == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This cast throws ClassCastException when the root is not a SwipeRefreshLayout, which can
        // happen only after the recycler lookup succeeded.
        SwipeRefreshLayout swipeLive = (SwipeRefreshLayout) rootView;

        return new FragmentLiveBinding((SwipeRefreshLayout) rootView, recyclerLiveFeed, swipeLive);
    }
}
