/*
 * Binds a section of the package_list_item layout made of a header TextView and a RecyclerView of
 * packages. inflate creates the section and passes its root to bind. bind requires both children
 * and builds the instance only after both are found.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

/**
 * A view binding class for the layout/package_list_item view resource.
 */
public final class PackageListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPackageList;

    @NonNull
    public final TextView tvHeader;

    private PackageListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvPackageList, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.rvPackageList = rvPackageList;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached section with no parent, so its XML layout parameters are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens through the explicit addView below, never through the inflater, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.package_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackageListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // rv_package_list is searched first, so if both views are missing the exception names the
        // RecyclerView, not tv_header.
        missingId: {
            id = R.id.rv_package_list;
            RecyclerView rvPackageList = ViewBindings.findChildViewById(rootView, id);
            if (rvPackageList == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new PackageListItemBinding((ConstraintLayout) rootView, rvPackageList, tvHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
