/*
 * Holds the image and message views of the row shown when a gang color has no users, exposed from
 * its inflated binding.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangColorUserEmptyBinding

class GangColorUserEmptyItemViewHolder(binding: ItemGangColorUserEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    val imageView = binding.itemGangColorEmptyImage
    val messageView = binding.itemGangColorEmptyLabel

    /**
     * Lets an adapter build the holder from the parent alone; the parent's context supplies the
     * theme and layout params, and the row stays unattached.
     */
    constructor(parent: ViewGroup) : this(
        ItemGangColorUserEmptyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

}
