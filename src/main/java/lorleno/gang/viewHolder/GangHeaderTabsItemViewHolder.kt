/*
 * Wraps the header tabs row and exposes only its segmented group, so an adapter can reach it after
 * inflation.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangHeaderTabsBinding

class GangHeaderTabsItemViewHolder(binding: ItemGangHeaderTabsBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Uses parent for layout params but leaves attaching to RecyclerView.
     */
    constructor(parent: ViewGroup): this(ItemGangHeaderTabsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    val segmentedGroup = binding.itemGangHeaderSegments
}
