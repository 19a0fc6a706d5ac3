/*
 * Holds an ItemVdoChatFollowBinding, whose root becomes this RecyclerView item's view.
 */
package app.lorleno.vdo.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lorleno.vdo.databinding.ItemVdoChatFollowBinding

class VdoChatFollowItemViewHolder(val binding: ItemVdoChatFollowBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Adapters can call this from onCreateViewHolder; inflating with false leaves attaching to
     * RecyclerView.
     */
    constructor(parent: ViewGroup) : this(ItemVdoChatFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
