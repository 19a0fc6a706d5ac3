/*
 * Wraps the header tabs layout, whose only required child is a LorleNoSegmentedGroup under a
 * ConstraintLayout root. inflate builds the views from item_gang_header_tabs and passes the root
 * to bind. bind returns the holder when the segmented group is found and otherwise throws
 * NullPointerException naming its id.
 */
package lorleno.gang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gang.R;
import lorleno.ui_components.view.LorleNoSegmentedGroup;

/**
 * ViewBinding вкладок заголовка (item_gang_header_tabs)
 */
public final class ItemGangHeaderTabsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the only view the binding exposes besides the root, so any tab setup goes through
     * this field.
     */
    @NonNull
    public final LorleNoSegmentedGroup itemGangHeaderSegments;

    private ItemGangHeaderTabsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull LorleNoSegmentedGroup itemGangHeaderSegments) {
        this.rootView = rootView;
        this.itemGangHeaderSegments = itemGangHeaderSegments;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGangHeaderTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGangHeaderTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params apply. It is attached only on request,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_gang_header_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGangHeaderTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only required child, and it must be a LorleNoSegmentedGroup or the
            // cast throws ClassCastException.
            id = R.id.item_gang_header_segments;
            LorleNoSegmentedGroup itemGangHeaderSegments = (LorleNoSegmentedGroup) ViewBindings.findChildViewById(rootView, id);
            if (itemGangHeaderSegments != null) {
                // The root cast happens only after the segments were found. A root that is not a
                // ConstraintLayout fails here with ClassCastException rather than with the
                // missing-view exception.
                return new ItemGangHeaderTabsBinding((ConstraintLayout) rootView, itemGangHeaderSegments);
            }
        }
        // Example message: "Missing required view with ID:
        // lorleno.gang:id/item_gang_header_segments".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
