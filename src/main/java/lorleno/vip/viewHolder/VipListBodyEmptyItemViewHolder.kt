/*
 * Wraps the row shown when the list body has nothing to show, exposing only its title text for the
 * adapter to set.
 */
package lorleno.vip.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.vip.databinding.ItemVipListBodyEmptyBinding

class VipListBodyEmptyItemViewHolder(
    binding: ItemVipListBodyEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The binding is a plain constructor parameter, so only the field below is kept after
     * construction.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemVipListBodyEmptyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    val tvTitle = binding.tvTitle

}
