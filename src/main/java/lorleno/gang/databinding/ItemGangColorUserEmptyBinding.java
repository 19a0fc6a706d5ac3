/*
 * Wraps the empty-user item layout in typed fields. inflate builds the view tree from
 * item_gang_color_user_empty and hands its root to bind. bind looks up the image and the label by
 * id and either builds the holder or throws. The holder only keeps references to views that
 * already exist, so callers set the picture and text themselves.
 */
package lorleno.gang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gang.R;

/**
 * ViewBinding для пустого элемента пользователя (item_gang_color_user_empty)
 */
public final class ItemGangColorUserEmptyBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout with
     * any other root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemGangColorEmptyImage;

    @NonNull
    public final TextView itemGangColorEmptyLabel;

    private ItemGangColorUserEmptyBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView itemGangColorEmptyImage,
                                          @NonNull TextView itemGangColorEmptyLabel) {
        this.rootView = rootView;
        this.itemGangColorEmptyImage = itemGangColorEmptyImage;
        this.itemGangColorEmptyLabel = itemGangColorEmptyLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGangColorUserEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGangColorUserEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the parent only supplies layout params during
        // inflation. The addView below does the attaching, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_gang_color_user_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGangColorUserEmptyBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked for, so a failed lookup reaches the throw with that
        // id still set. The break after a missing image and the normal end of the block after a
        // missing label lead to the same place.
        missingId:
        {
            id = R.id.item_gang_color_empty_image;
            ImageView itemGangColorEmptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemGangColorEmptyImage != null) {
                id = R.id.item_gang_color_empty_label;
                TextView itemGangColorEmptyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemGangColorEmptyLabel != null) {
                    // The root cast happens here, after both children were found, so a wrong root
                    // type is only noticed once the lookups succeed.
                    return new ItemGangColorUserEmptyBinding((ConstraintLayout) rootView, itemGangColorEmptyImage, itemGangColorEmptyLabel);
                }
            } else {
                break missingId;
            }
        }
        // The message carries the full resource name, e.g.
        // "lorleno.gang:id/item_gang_color_empty_label" when only the label is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
