/*
 * Wraps a follow chat row: the secondary constructor inflates the layout from the parent's
 * context, and the binding's views are cached as fields so binding code reads them without
 * lookups.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.databinding.ItemChatFollowBinding
import lorleno.ui_components.view.AvatarWithFrameView
import lorleno.ui_components.view.PillowLevelTag

class ChatFollowItemViewHolder(val binding: ItemChatFollowBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemChatFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * These fields are read once at construction, so they keep pointing at this holder's views
     * each time it is reused.
     */
    val profileImageView: AvatarWithFrameView = binding.itemChatFollowAvatar
    val nameTextView: TextView = binding.itemChatFollowName
    val contentTextView: TextView = binding.itemChatFollowContent
    val levelTagView: PillowLevelTag = binding.itemChatFollowLevel
}
