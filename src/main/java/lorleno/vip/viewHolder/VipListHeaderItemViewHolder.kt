/*
 * Wraps the list header row and exposes its tier image and title, so an adapter can show which
 * tier the following body rows belong to.
 */
package lorleno.vip.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.vip.databinding.ItemVipListHeaderBinding

class VipListHeaderItemViewHolder(
    binding: ItemVipListHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Parent supplies layout params only; false leaves attaching to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemVipListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent,false)
    )

    val ivTier = binding.ivTier
    val tvTitle = binding.tvTitle

}
