/*
 * Wraps the session_header_list_item layout, whose root is a FrameLayout, and binds no child
 * views. inflate and bind only check and cast the root before storing it.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import lorleno.transactions.R;

/**
 * A view binding class for the layout/session_header_list_item view resource.
 */
public final class SessionHeaderListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SessionHeaderListItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SessionHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.session_header_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionHeaderListItemBinding bind(@NonNull View rootView) {
        // No child views are looked up, so the only failure case besides the cast is a null root,
        // which throws a NullPointerException carrying the message "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException if the root view is not a FrameLayout.
        return new SessionHeaderListItemBinding((FrameLayout) rootView);
    }
}
