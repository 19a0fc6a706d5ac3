/*
 * Wraps one inflated gang header item for a RecyclerView and exposes its title, expire-time and
 * user-list views as fields for an adapter to fill when binding.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangHeaderBinding

class GangHeaderItemViewHolder(binding: ItemGangHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates against parent for its layout params but with attachToRoot false, because
     * RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup): this(ItemGangHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    val titleTextView = binding.itemGangHeaderTitle
    val expireLayout = binding.itemGangHeaderExpireLayout
    val expireImageView = binding.itemGangHeaderClockImage
    val expireTextView = binding.itemGangHeaderExpireTime
    val userRecyclerView = binding.itemGangHeaderUsers
}
