/*
 * Holds the inflated header row layout and exposes its title and image views for binding.
 */
package lorleno.caster_contract.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.caster_contract.databinding.ItemAgrementHeaderBinding

class HeaderViewHolder(val binding: ItemAgrementHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates against the parent to get its layout params but passes attachToRoot false, leaving
     * the attaching to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemAgrementHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val tvTitle: TextView = binding.tvTitle

    val ivAgreement: ImageView = binding.ivAgreement

}
