/*
 * Holds an inflated admin chat row and exposes its single text view for an adapter to fill.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.databinding.ItemAdminChatBinding

class AdminChatItemViewHolder(val binding: ItemAdminChatBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with attachToParent false because RecyclerView adds the item view to the parent
     * itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemAdminChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val contentTextView: TextView = binding.itemChatAdminContent
}
