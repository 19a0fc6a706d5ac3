/*
 * Wraps an ItemListenerBinding row for a RecyclerView, keeping its framed avatar, display name,
 * tagline, badge text and more-options image in fields read once at construction, so an adapter
 * can bind them directly.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_room.databinding.ItemListenerBinding
import lorleno.ui_components.view.AvatarWithFrameView

class ListenerItemViewHolder(val binding: ItemListenerBinding) : RecyclerView.ViewHolder(binding.root) {
    val ivAvatar: AvatarWithFrameView = binding.ivAvatar
    val tvDisplayName: TextView = binding.tvDisplayName
    val tvTagLine: TextView = binding.tvTagline
    val tvBadge: TextView = binding.tvBadge
    /**
     * Held as an ImageView, so an adapter can set its image or attach a click listener to it.
     */
    val btnMoreOption: ImageView = binding.btnMoreOption

    constructor(parent: ViewGroup) : this(
        ItemListenerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
