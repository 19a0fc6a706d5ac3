/*
 * Holds the views of a gang color header row, a color frame and a title label, taken from the
 * inflated binding for an adapter to fill.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangColorHeaderBinding

class GangColorHeaderItemViewHolder(binding: ItemGangColorHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    val colorFrame = binding.itemGangColorColor
    val colorTitleLabel = binding.itemGangColorTitle

    /**
     * Inflates with attachToRoot false so the row is returned unattached; RecyclerView adds it to
     * the parent itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemGangColorHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

}
