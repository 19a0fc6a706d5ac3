/*
 * Holds the inflated text row layout and exposes its title and detail views for binding.
 */
package lorleno.caster_contract.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.caster_contract.databinding.ItemAgrementTextBinding

class TextViewHolder(val binding: ItemAgrementTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with attachToRoot false, as RecyclerView adds the row to the parent itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemAgrementTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val tvTitle: TextView = binding.tvTitle
    val tvDetail: TextView = binding.tvDetail

}
