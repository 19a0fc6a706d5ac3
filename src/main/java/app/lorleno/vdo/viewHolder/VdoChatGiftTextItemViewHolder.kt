/*
 * Wraps an ItemVdoChatGiftTextBinding; the binding's root is the view RecyclerView recycles.
 */
package app.lorleno.vdo.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lorleno.vdo.databinding.ItemVdoChatGiftTextBinding

class VdoChatGiftTextItemViewHolder(val binding: ItemVdoChatGiftTextBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with false, because RecyclerView throws if the item view already has a parent.
     */
    constructor(parent: ViewGroup) : this(ItemVdoChatGiftTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
