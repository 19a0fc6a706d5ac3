/*
 * Wraps an info chat row with only an avatar, name and content, and no level tag or pins, inflated
 * unattached for RecyclerView to place.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.databinding.ItemChatInfoBinding
import lorleno.ui_components.view.AvatarWithFrameView

class ChatInfoItemViewHolder(val binding: ItemChatInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemChatInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Avatar view that can draw a frame, taken straight from the binding.
     */
    val profileImageView: AvatarWithFrameView = binding.itemChatInfoAvatar
    val nameTextView: TextView = binding.itemChatInfoName
    val contentTextView: TextView = binding.itemChatInfoContent
}
