/*
 * Binds the header row of the condition table to typed fields: its column texts plus three
 * guidelines under a ConstraintLayout root. inflate builds the views from
 * item_gang_condition_table_header and hands the root to bind. bind requires all seven children
 * and throws on the first missing one.
 */
package lorleno.gang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gang.R;

/**
 * ViewBinding заголовка таблицы условий (item_gang_condition_table_header)
 */
public final class ItemGangConditionTableHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemGangConditionTableCoin;

    /**
     * The header has a duration column text. The data row binding has no field of that name and
     * binds tvItemGangExpiration instead.
     */
    @NonNull
    public final TextView itemGangConditionTableDuration;

    /**
     * The guidelines must exist in the layout even if no caller touches them. bind treats them as
     * required like the text columns.
     */
    @NonNull
    public final Guideline itemGangConditionTableGuideline1;

    @NonNull
    public final Guideline itemGangConditionTableGuideline2;

    @NonNull
    public final Guideline itemGangConditionTableGuideline3;

    /**
     * Here rank and reward are plain TextViews. In the data row, rank is a FrameLayout and reward
     * a ConstraintLayout, so code written against one binding's field types does not carry over to
     * the other.
     */
    @NonNull
    public final TextView itemGangConditionTableRank;

    @NonNull
    public final TextView itemGangConditionTableReward;

    private ItemGangConditionTableHeaderBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView itemGangConditionTableCoin,
                                                @NonNull TextView itemGangConditionTableDuration,
                                                @NonNull Guideline itemGangConditionTableGuideline1,
                                                @NonNull Guideline itemGangConditionTableGuideline2,
                                                @NonNull Guideline itemGangConditionTableGuideline3,
                                                @NonNull TextView itemGangConditionTableRank,
                                                @NonNull TextView itemGangConditionTableReward) {
        this.rootView = rootView;
        this.itemGangConditionTableCoin = itemGangConditionTableCoin;
        this.itemGangConditionTableDuration = itemGangConditionTableDuration;
        this.itemGangConditionTableGuideline1 = itemGangConditionTableGuideline1;
        this.itemGangConditionTableGuideline2 = itemGangConditionTableGuideline2;
        this.itemGangConditionTableGuideline3 = itemGangConditionTableGuideline3;
        this.itemGangConditionTableRank = itemGangConditionTableRank;
        this.itemGangConditionTableReward = itemGangConditionTableReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGangConditionTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGangConditionTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching is done
        // explicitly, and passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_gang_condition_table_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGangConditionTableHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in field order: coin, duration, three guidelines, rank, reward.
        // Example: if coin and duration are found but guideline_1 is absent, id still holds
        // item_gang_condition_table_guideline_1 when the block ends, and that name goes into the
        // exception. Later ids are never checked.
        missingId:
        {
            id = R.id.item_gang_condition_table_coin;
            TextView itemGangConditionTableCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemGangConditionTableCoin != null) {
                id = R.id.item_gang_condition_table_duration;
                TextView itemGangConditionTableDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemGangConditionTableDuration != null) {
                    id = R.id.item_gang_condition_table_guideline_1;
                    Guideline itemGangConditionTableGuideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (itemGangConditionTableGuideline1 != null) {
                        id = R.id.item_gang_condition_table_guideline_2;
                        Guideline itemGangConditionTableGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (itemGangConditionTableGuideline2 != null) {
                            id = R.id.item_gang_condition_table_guideline_3;
                            Guideline itemGangConditionTableGuideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (itemGangConditionTableGuideline3 != null) {
                                id = R.id.item_gang_condition_table_rank;
                                TextView itemGangConditionTableRank = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (itemGangConditionTableRank != null) {
                                    id = R.id.item_gang_condition_table_reward;
                                    TextView itemGangConditionTableReward = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (itemGangConditionTableReward != null) {
                                        // Built only after every lookup succeeded. The cast of the
                                        // root to ConstraintLayout happens at this point.
                                        return new ItemGangConditionTableHeaderBinding((ConstraintLayout) rootView, itemGangConditionTableCoin, itemGangConditionTableDuration, itemGangConditionTableGuideline1, itemGangConditionTableGuideline2, itemGangConditionTableGuideline3, itemGangConditionTableRank, itemGangConditionTableReward);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A missing coin leaves through this break. Any later miss simply ends the nested
                // ifs. Both paths reach the same throw with id naming the absent view.
                break missingId;
            }
        }
        // Example message: "Missing required view with ID:
        // lorleno.gang:id/item_gang_condition_table_rank".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
