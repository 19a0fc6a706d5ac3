/*
 * Holds the single title label of a gang condition section header, taken from its inflated
 * binding.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangConditionHeaderBinding

class GangConditionHeaderItemViewHolder(binding: ItemGangConditionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    val titleLabel = binding.itemGangConditionTitle

    /**
     * Uses the parent's context and layout params but leaves the row unattached for RecyclerView
     * to add.
     */
    constructor(parent: ViewGroup) : this(
        ItemGangConditionHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

}
