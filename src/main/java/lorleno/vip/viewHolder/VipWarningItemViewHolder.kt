/*
 * Inflates the warning row and keeps no view references, so an adapter only places it in the list
 * and sets nothing.
 */
package lorleno.vip.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.vip.databinding.ItemVipWarningBinding

class VipWarningItemViewHolder(
    binding: ItemVipWarningBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passing false leaves attaching the inflated row to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemVipWarningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
