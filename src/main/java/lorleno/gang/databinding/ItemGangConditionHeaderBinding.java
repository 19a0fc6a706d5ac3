/*
 * Gives typed access to the single title TextView of the condition header layout. inflate builds
 * the views and passes the root to bind. bind checks for the title by id and returns the holder,
 * or throws NullPointerException when the title is absent.
 */
package lorleno.gang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gang.R;

/**
 * ViewBinding заголовка условий (item_gang_condition_header)
 */
public final class ItemGangConditionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemGangConditionTitle;

    private ItemGangConditionHeaderBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView itemGangConditionTitle) {
        this.rootView = rootView;
        this.itemGangConditionTitle = itemGangConditionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGangConditionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGangConditionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent's layout params apply without adding
        // the view twice. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_gang_condition_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGangConditionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block needs no break. A null title falls out of the
        // block to the throw, with id still set to the title's id.
        missingId:
        {
            id = R.id.item_gang_condition_title;
            TextView itemGangConditionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemGangConditionTitle != null) {
                // A root that is not a ConstraintLayout fails here with ClassCastException, not
                // with the missing-view exception.
                return new ItemGangConditionHeaderBinding((ConstraintLayout) rootView, itemGangConditionTitle);
            }
        }
        // Message example: "lorleno.gang:id/item_gang_condition_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
