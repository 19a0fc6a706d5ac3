/*
 * Wraps a gift chat row that is inflated unattached so RecyclerView can add it, and caches the
 * binding's views as fields for the adapter to fill whenever the holder is bound or reused.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.databinding.ItemChatGiftBinding
import lorleno.ui_components.view.AvatarWithFrameView
import lorleno.ui_components.view.FandomPinView
import lorleno.ui_components.view.PillowLevelTag

class ChatGiftItemViewHolder(val binding: ItemChatGiftBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemChatGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val ivProfile: AvatarWithFrameView = binding.itemChatGiftAvatar
    val tvGiftSender: TextView = binding.tvGiftSender
    val tvContent: TextView = binding.tvGiftContent
    /**
     * Frame behind the gift content, typed as a plain View, so only general View properties such
     * as background are reachable through it.
     */
    val backgroundView: View = binding.itemChatGiftContentFrame
    val ivGift: ImageView = binding.ivGift
    val levelTagView: PillowLevelTag = binding.itemChatGiftLevel
    /**
     * LinearLayout container for pins, kept apart from the single FandomPinView read from
     * binding.pinView.
     */
    val pinsLayout: LinearLayout = binding.itemChatPins
    val fandomView: FandomPinView = binding.pinView
}
