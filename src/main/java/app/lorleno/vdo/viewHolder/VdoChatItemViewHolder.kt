/*
 * Wraps an ItemVdoChatBinding; its root view is handed to RecyclerView.ViewHolder.
 */
package app.lorleno.vdo.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lorleno.vdo.databinding.ItemVdoChatBinding

class VdoChatItemViewHolder(val binding: ItemVdoChatBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Adapters pass only the parent; inflation never attaches, leaving that to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(ItemVdoChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
