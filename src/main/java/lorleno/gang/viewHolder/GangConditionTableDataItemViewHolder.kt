/*
 * Holds the views of one row in the gang condition table: a rank frame, coin and expiration texts,
 * and a reward avatar with its label.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangConditionTableDataBinding

class GangConditionTableDataItemViewHolder(binding: ItemGangConditionTableDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * These three views line up with the rank, coin and duration columns of the table header
     * holder.
     */
    val rankFrame = binding.itemGangConditionDataRank
    val coinLabel = binding.itemGangConditionDataCoin
    val tvExpiration = binding.tvItemGangExpiration

    /**
     * The reward avatar and label together fill the reward column.
     */
    val rewardAvatar = binding.itemGangConditionDataRewardAvatar
    val rewardLabel = binding.itemGangConditionDataRewardLabel

    /**
     * Inflates unattached so RecyclerView can add the row; the parent supplies the context and
     * layout params.
     */
    constructor(parent: ViewGroup) : this(
        ItemGangConditionTableDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

}
