/*
 * Wraps the plain chat message row, inflating it unattached to the parent and caching the
 * binding's views as fields so the adapter can fill them on each bind.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.databinding.ItemChatBinding
import lorleno.ui_components.view.AvatarWithFrameView
import lorleno.ui_components.view.FandomPinView
import lorleno.ui_components.view.PillowLevelTag

class ChatItemViewHolder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This secondary constructor lets an adapter pass only the parent group, and the binding is
     * inflated here.
     */
    constructor(parent: ViewGroup) : this(
        ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val profileImageView: AvatarWithFrameView = binding.itemChatAvatarImage
    val nameTextView: TextView = binding.itemChatName
    /**
     * LinearLayout container for pins, kept apart from the single FandomPinView read from
     * binding.pinView.
     */
    val pinsLayout: LinearLayout = binding.itemChatPins
    val contentTextView: TextView = binding.itemChatContent
    val levelTagView: PillowLevelTag = binding.itemChatLevel
    val fandomView: FandomPinView = binding.pinView
}
