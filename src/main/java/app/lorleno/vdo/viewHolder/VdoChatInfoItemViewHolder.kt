/*
 * Holds an ItemVdoChatInfoBinding and exposes it publicly for the adapter's bind step.
 */
package app.lorleno.vdo.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lorleno.vdo.databinding.ItemVdoChatInfoBinding

class VdoChatInfoItemViewHolder(val binding: ItemVdoChatInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Creates the binding from parent's context so theming and layout params match the list.
     */
    constructor(parent: ViewGroup) : this(ItemVdoChatInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
