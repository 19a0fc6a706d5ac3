/*
 * Holds the views of the activity_podcast_top_spenders layout, the spenders list and the toolbar,
 * alongside the layout root. The two inflate overloads funnel into bind, which resolves both views
 * by id among the root's descendants. bind then either builds the holder or throws naming the
 * missing id, and the holder's fields never change after construction.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast.R;

public final class ActivityPodcastTopSpendersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvTopSpenders;

    @NonNull
    public final Toolbar toolBarPodcastTopSpender;

    private ActivityPodcastTopSpendersBinding(@NonNull RelativeLayout rootView,
                                              @NonNull RecyclerView rvTopSpenders,
                                              @NonNull Toolbar toolBarPodcastTopSpender) {
        this.rootView = rootView;
        this.rvTopSpenders = rvTopSpenders;
        this.toolBarPodcastTopSpender = toolBarPodcastTopSpender;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPodcastTopSpendersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPodcastTopSpendersBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params; attaching is done by
        // hand below, so the returned root is always the layout's own.
        View root = inflater.inflate(R.layout.activity_podcast_top_spenders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPodcastTopSpendersBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rv_top_spenders;
            // findChildViewById is generic, so the RecyclerView type is applied at this
            // assignment; a view with this id but of another class throws ClassCastException here
            // rather than yielding null.
            RecyclerView rvTopSpenders = ViewBindings.findChildViewById(rootView, id);
            if (rvTopSpenders == null) {
                break missingId;
            }

            id = R.id.tool_bar_podcast_top_spender;
            Toolbar toolBarPodcastTopSpender = ViewBindings.findChildViewById(rootView, id);
            if (toolBarPodcastTopSpender == null) {
                break missingId;
            }

            return new ActivityPodcastTopSpendersBinding((RelativeLayout) rootView, rvTopSpenders,
                    toolBarPodcastTopSpender);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form, so a missing list gives a message ending in id/rv_top_spenders.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
