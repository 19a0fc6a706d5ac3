/*
 * Wraps an inflated ItemChatRequestCallBinding row for a RecyclerView, reading its avatar, name,
 * content and level views into fields once at construction so an adapter can fill them on each
 * bind without looking them up again.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_room.databinding.ItemChatRequestCallBinding
import lorleno.ui_components.view.AvatarWithFrameView
import lorleno.ui_components.view.PillowLevelTag

class ChatRequestCallItemViewHolder(val binding: ItemChatRequestCallBinding) : RecyclerView.ViewHolder(binding.root) {
    val profileImageView: AvatarWithFrameView = binding.itemChatRequestCallAvatar
    val nameTextView: TextView = binding.itemChatRequestCallName
    val contentTextView: TextView = binding.itemChatRequestCallContent
    val levelTagView: PillowLevelTag = binding.itemChatRequestCallLevel

    /**
     * Inflating against parent with attachToRoot false lets the row's layout params resolve
     * against the list, while RecyclerView attaches the view itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemChatRequestCallBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
