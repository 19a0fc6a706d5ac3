/*
 * Inflates the footer row and keeps no view references, so an adapter using it has nothing to bind
 * and only places it in the list.
 */
package lorleno.vip.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.vip.databinding.ItemVipListFooterBinding

class VipListFooterItemViewHolder(
    binding: ItemVipListFooterBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflated with the parent for layout params but not attached, which RecyclerView requires.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemVipListFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
