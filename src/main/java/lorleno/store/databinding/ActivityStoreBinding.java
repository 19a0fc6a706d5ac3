/*
 * Inflates or wraps the activity_store layout, a CoordinatorLayout root, and exposes an
 * AppBarLayout, a FrameLayout and a Toolbar found inside it. The inflate overloads build the view
 * tree and pass it to bind. bind checks each child ID in turn and builds the binding only when all
 * three are found. Otherwise it throws a NullPointerException naming the first ID it could not
 * find.
 */
package lorleno.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import lorleno.store.R;

public final class ActivityStoreBinding implements ViewBinding {
    /**
     * Returned by getRoot as CoordinatorLayout, the root class this binding requires.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout storeAppbar;

    public final FrameLayout storeFrame;

    public final Toolbar storeToolbar;

    private ActivityStoreBinding(CoordinatorLayout rootView, AppBarLayout storeAppbar,
            FrameLayout storeFrame, Toolbar storeToolbar) {
        this.rootView = rootView;
        this.storeAppbar = storeAppbar;
        this.storeFrame = storeFrame;
        this.storeToolbar = storeToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityStoreBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the addView below is the only place the root joins
        // parent, and then only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityStoreBinding.bind(root);
    }

    public static ActivityStoreBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookups run appbar, frame, then toolbar, so if the appbar is missing the toolbar
            // is never searched for.
            id = R.id.store_appbar;
            AppBarLayout storeAppbar = ViewBindings.findChildViewById(rootView, id);
            if (storeAppbar == null) {
                break missingId;
            }

            id = R.id.store_frame;
            FrameLayout storeFrame = ViewBindings.findChildViewById(rootView, id);
            if (storeFrame == null) {
                break missingId;
            }

            id = R.id.store_toolbar;
            Toolbar storeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (storeToolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a CoordinatorLayout, even when all
            // three children were found.
            return new ActivityStoreBinding((CoordinatorLayout) rootView, storeAppbar,
                    storeFrame, storeToolbar);
        }
        // id is the last ID assigned before the break: with the appbar and frame found but not the
        // toolbar, the message names store_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
