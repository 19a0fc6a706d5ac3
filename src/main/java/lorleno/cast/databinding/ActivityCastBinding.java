/*
 * Wraps the views of the activity_cast layout. inflate builds the view tree from that layout and
 * hands its root to bind, which looks up the content container and the progress bar by id. bind
 * stores them with the root in final fields, so callers reach the views through those fields and
 * the root through getRoot with no further lookups.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast.R;

public final class ActivityCastBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentContainerCastMain;

    @NonNull
    public final ProgressBar progressBar;

    private ActivityCastBinding(@NonNull RelativeLayout rootView,
                                @NonNull FrameLayout contentContainerCastMain,
                                @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.contentContainerCastMain = contentContainerCastMain;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards, so bind receives the layout's
        // own root rather than the parent; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_cast, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCastBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.content_container_cast_main;
            FrameLayout contentContainerCastMain = ViewBindings.findChildViewById(rootView, id);
            if (contentContainerCastMain == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type fails here with
            // ClassCastException.
            return new ActivityCastBinding((RelativeLayout) rootView, contentContainerCastMain,
                    progressBar);
        }
        // After a break, id holds the id that failed, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
