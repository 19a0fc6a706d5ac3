/*
 * Binds one data row of the condition table, held under a ConstraintLayout root, to typed public
 * fields for each of its nine required children. inflate creates the views from
 * item_gang_condition_table_data and passes the root to bind. bind checks the ids one after
 * another and fails on the first that is absent. Callers fill the row through the public fields.
 * The holder keeps no data beyond the view references and never changes the views itself.
 */
package lorleno.gang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gang.R;
import lorleno.ui_components.view.AvatarView;

/**
 * ViewBinding строки данных таблицы условий (item_gang_condition_table_data)
 */
public final class ItemGangConditionTableDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemGangConditionDataCoin;

    /**
     * Guidelines are looked up like any other child, so the row layout must declare all three.
     * Removing one from the XML makes bind throw for that id.
     */
    @NonNull
    public final Guideline itemGangConditionDataGuideline1;

    @NonNull
    public final Guideline itemGangConditionDataGuideline2;

    @NonNull
    public final Guideline itemGangConditionDataGuideline3;

    /**
     * Typed as FrameLayout rather than TextView. The view at this id must be a FrameLayout or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout itemGangConditionDataRank;

    /**
     * The reward block is bound as its own field, and the avatar and label below are bound
     * separately. bind finds all three by id under the row root, so each gets its own field
     * whether or not one sits inside another.
     */
    @NonNull
    public final ConstraintLayout itemGangConditionDataReward;

    /**
     * AvatarView comes from the ui_components module. The layout must use that class, or a
     * subclass, at this id for the cast in bind to succeed.
     */
    @NonNull
    public final AvatarView itemGangConditionDataRewardAvatar;

    @NonNull
    public final TextView itemGangConditionDataRewardLabel;

    @NonNull
    public final TextView tvItemGangExpiration;

    private ItemGangConditionTableDataBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView itemGangConditionDataCoin,
                                              @NonNull Guideline itemGangConditionDataGuideline1,
                                              @NonNull Guideline itemGangConditionDataGuideline2,
                                              @NonNull Guideline itemGangConditionDataGuideline3,
                                              @NonNull FrameLayout itemGangConditionDataRank,
                                              @NonNull ConstraintLayout itemGangConditionDataReward,
                                              @NonNull AvatarView itemGangConditionDataRewardAvatar,
                                              @NonNull TextView itemGangConditionDataRewardLabel,
                                              @NonNull TextView tvItemGangExpiration) {
        this.rootView = rootView;
        this.itemGangConditionDataCoin = itemGangConditionDataCoin;
        this.itemGangConditionDataGuideline1 = itemGangConditionDataGuideline1;
        this.itemGangConditionDataGuideline2 = itemGangConditionDataGuideline2;
        this.itemGangConditionDataGuideline3 = itemGangConditionDataGuideline3;
        this.itemGangConditionDataRank = itemGangConditionDataRank;
        this.itemGangConditionDataReward = itemGangConditionDataReward;
        this.itemGangConditionDataRewardAvatar = itemGangConditionDataRewardAvatar;
        this.itemGangConditionDataRewardLabel = itemGangConditionDataRewardLabel;
        this.tvItemGangExpiration = tvItemGangExpiration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGangConditionTableDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGangConditionTableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand only when attachToParent is true. In that case
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_gang_condition_table_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGangConditionTableDataBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in declaration order, and id is overwritten before each one. Example:
        // if the coin and all three guidelines are found but the rank is missing, id holds
        // item_gang_condition_data_rank when the block ends, and the exception names that id. Only
        // the first missing view is reported, even if several are absent.
        missingId:
        {
            id = R.id.item_gang_condition_data_coin;
            TextView itemGangConditionDataCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemGangConditionDataCoin != null) {
                id = R.id.item_gang_condition_data_guideline_1;
                Guideline itemGangConditionDataGuideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (itemGangConditionDataGuideline1 != null) {
                    id = R.id.item_gang_condition_data_guideline_2;
                    Guideline itemGangConditionDataGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (itemGangConditionDataGuideline2 != null) {
                        id = R.id.item_gang_condition_data_guideline_3;
                        Guideline itemGangConditionDataGuideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (itemGangConditionDataGuideline3 != null) {
                            id = R.id.item_gang_condition_data_rank;
                            FrameLayout itemGangConditionDataRank = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (itemGangConditionDataRank != null) {
                                id = R.id.item_gang_condition_data_reward;
                                ConstraintLayout itemGangConditionDataReward = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (itemGangConditionDataReward != null) {
                                    id = R.id.item_gang_condition_data_reward_avatar;
                                    AvatarView itemGangConditionDataRewardAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
                                    if (itemGangConditionDataRewardAvatar != null) {
                                        id = R.id.item_gang_condition_data_reward_label;
                                        TextView itemGangConditionDataRewardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (itemGangConditionDataRewardLabel != null) {
                                            id = R.id.tv_item_gang_expiration;
                                            TextView tvItemGangExpiration = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvItemGangExpiration != null) {
                                                // Reached only when all nine lookups returned
                                                // non-null. The root cast to ConstraintLayout comes
                                                // last, so a wrong root type shows up only after
                                                // every child was found.
                                                return new ItemGangConditionTableDataBinding((ConstraintLayout) rootView, itemGangConditionDataCoin, itemGangConditionDataGuideline1, itemGangConditionDataGuideline2, itemGangConditionDataGuideline3, itemGangConditionDataRank, itemGangConditionDataReward, itemGangConditionDataRewardAvatar, itemGangConditionDataRewardLabel, tvItemGangExpiration);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Only the first lookup breaks out explicitly. A null from any later lookup ends
                // the nested ifs and the block, so both paths arrive at the throw with id naming
                // the view that was not found.
                break missingId;
            }
        }
        // If only the expiration label is missing, the message ends with
        // "lorleno.gang:id/tv_item_gang_expiration".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
