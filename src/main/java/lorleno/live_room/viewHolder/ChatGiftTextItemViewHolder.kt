/*
 * Wraps a gift-with-text chat row that is inflated unattached to its parent, and exposes the
 * binding's views under shorter names for the adapter.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.databinding.ItemChatGiftTextBinding
import lorleno.ui_components.view.AvatarWithFrameView
import lorleno.ui_components.view.PillowLevelTag

class ChatGiftTextItemViewHolder(val binding: ItemChatGiftTextBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemChatGiftTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val profileImageView: AvatarWithFrameView = binding.itemChatGiftAvatar
    /**
     * Reads the binding ids tvGiftSender and tvGiftContent, the same names the gift row uses,
     * under different property names.
     */
    val nameTextView: TextView = binding.tvGiftSender
    val contentTextView: TextView = binding.tvGiftContent
    val giftImageView: ImageView = binding.ivGift
    /**
     * The binding field is named tvGiftLevel, yet it is typed and exposed as a PillowLevelTag.
     */
    val levelTagView: PillowLevelTag = binding.tvGiftLevel
}
