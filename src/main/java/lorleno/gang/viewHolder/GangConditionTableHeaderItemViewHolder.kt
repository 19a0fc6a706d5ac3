/*
 * Holds the column title labels of the gang condition table: rank, coin, duration and reward, read
 * from the inflated binding.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangConditionTableHeaderBinding

class GangConditionTableHeaderItemViewHolder(binding: ItemGangConditionTableHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each label heads the matching column of the data rows, so their order and widths should stay
     * in step with that layout.
     */
    val rankLabel = binding.itemGangConditionTableRank
    val coinLabel = binding.itemGangConditionTableCoin
    val durationLabel = binding.itemGangConditionTableDuration
    val rewardLabel = binding.itemGangConditionTableReward

    /**
     * Inflates against the parent without attaching, leaving RecyclerView to add the row.
     */
    constructor(parent: ViewGroup) : this(
        ItemGangConditionTableHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

}
