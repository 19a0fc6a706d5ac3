/*
 * Wraps an ItemEventBadgeBinding row whose only exposed child is one badge image, kept in ivBadge
 * for an adapter to set.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_room.databinding.ItemEventBadgeBinding

class EventBadgeItemViewHolder(val binding: ItemEventBadgeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val ivBadge: ImageView = binding.ivBadge

    /**
     * Inflates without attaching to parent, since RecyclerView adds the row itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemEventBadgeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
