/*
 * Provides typed access to one history-step row from the item_ruby_history_step layout: three text
 * views and three FrameLayouts. inflate builds the row and forwards the root to bind. bind looks
 * up all six children, fails on the first that is missing, and only then builds the instance
 * through the private constructor. The row's views never change after construction, so a holder
 * can keep the object and reset the same TextViews and FrameLayouts whenever it shows different
 * data.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

/**
 * A view binding class for the layout/item_ruby_history_step view resource.
 */
public final class ItemRubyHistoryStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemRubyHistoryCreatedDate;

    /**
     * Like the other five public fields, this is final and set once by the constructor, and bind
     * never passes null for it.
     */
    @NonNull
    public final TextView itemRubyHistoryDescription;

    @NonNull
    public final FrameLayout itemRubyHistoryStepL1;

    @NonNull
    public final FrameLayout itemRubyHistoryStepL2;

    @NonNull
    public final FrameLayout itemRubyHistoryStepP1;

    @NonNull
    public final TextView itemRubyHistoryTitle;

    private ItemRubyHistoryStepBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemRubyHistoryCreatedDate,
            @NonNull TextView itemRubyHistoryDescription,
            @NonNull FrameLayout itemRubyHistoryStepL1, @NonNull FrameLayout itemRubyHistoryStepL2,
            @NonNull FrameLayout itemRubyHistoryStepP1, @NonNull TextView itemRubyHistoryTitle) {
        this.rootView = rootView;
        this.itemRubyHistoryCreatedDate = itemRubyHistoryCreatedDate;
        this.itemRubyHistoryDescription = itemRubyHistoryDescription;
        this.itemRubyHistoryStepL1 = itemRubyHistoryStepL1;
        this.itemRubyHistoryStepL2 = itemRubyHistoryStepL2;
        this.itemRubyHistoryStepP1 = itemRubyHistoryStepP1;
        this.itemRubyHistoryTitle = itemRubyHistoryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRubyHistoryStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the row is returned detached and
        // without layout parameters resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRubyHistoryStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent shape the row's layout
        // parameters while the method still returns the row root. Adding the row to the parent is
        // left to the explicit addView, which requires parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_ruby_history_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRubyHistoryStepBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Searches run created date, description, step l1, step l2, step p1, title. If only
        // item_ruby_history_step_l2 is absent, the first three succeed, id is left at
        // R.id.item_ruby_history_step_l2, and p1 and the title are never looked up.
        missingId: {
            id = R.id.item_ruby_history_created_date;
            TextView itemRubyHistoryCreatedDate = ViewBindings.findChildViewById(rootView, id);
            if (itemRubyHistoryCreatedDate == null) {
                break missingId;
            }

            id = R.id.item_ruby_history_description;
            TextView itemRubyHistoryDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemRubyHistoryDescription == null) {
                break missingId;
            }

            id = R.id.item_ruby_history_step_l1;
            FrameLayout itemRubyHistoryStepL1 = ViewBindings.findChildViewById(rootView, id);
            if (itemRubyHistoryStepL1 == null) {
                break missingId;
            }

            id = R.id.item_ruby_history_step_l2;
            FrameLayout itemRubyHistoryStepL2 = ViewBindings.findChildViewById(rootView, id);
            if (itemRubyHistoryStepL2 == null) {
                break missingId;
            }

            id = R.id.item_ruby_history_step_p1;
            FrameLayout itemRubyHistoryStepP1 = ViewBindings.findChildViewById(rootView, id);
            if (itemRubyHistoryStepP1 == null) {
                break missingId;
            }

            id = R.id.item_ruby_history_title;
            TextView itemRubyHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemRubyHistoryTitle == null) {
                break missingId;
            }

            // The constructor is reached only when all six lookups returned a view. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemRubyHistoryStepBinding((ConstraintLayout) rootView,
                    itemRubyHistoryCreatedDate, itemRubyHistoryDescription, itemRubyHistoryStepL1,
                    itemRubyHistoryStepL2, itemRubyHistoryStepP1, itemRubyHistoryTitle);
        }
        // The resource name gives the message the missing view's package, type and entry, for
        // example the step_l2 entry in the trace above, which is easier to find in the layout than
        // a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
