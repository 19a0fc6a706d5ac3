/*
 * Keeps an ItemVdoChatGiftBinding so binding code can set its views directly.
 */
package app.lorleno.vdo.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lorleno.vdo.databinding.ItemVdoChatGiftBinding

class VdoChatGiftItemViewHolder(val binding: ItemVdoChatGiftBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Uses the parent's context and layout params without attaching, since RecyclerView adds the
     * view.
     */
    constructor(parent: ViewGroup) : this(ItemVdoChatGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
