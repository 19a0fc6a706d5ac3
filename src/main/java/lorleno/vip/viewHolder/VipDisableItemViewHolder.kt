/*
 * Wraps an inflated disable row and exposes only its register button, so an adapter can attach a
 * click handler to it.
 */
package lorleno.vip.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.vip.databinding.ItemVipDisableBinding

class VipDisableItemViewHolder(
    binding: ItemVipDisableBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passing false leaves attaching the inflated row to RecyclerView rather than to the parent.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemVipDisableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val btnVipRegister = binding.btnVipRegister

}
