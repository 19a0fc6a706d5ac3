/*
 * Holds the views of one chat row inflated from ItemCastChatBinding: avatar, user name, message
 * text, gift image and a more-options button. They are exposed as fields so code outside the
 * holder can fill them without reaching into the binding.
 */
package lorleno.cast.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.cast.databinding.ItemCastChatBinding
import lorleno.ui_components.view.AvatarWithFrameView

class ChatItemViewHolder(val binding: ItemCastChatBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemCastChatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    val ivProfileImage: AvatarWithFrameView = binding.ivAvatar
    val tvUerName  = binding.tvUsername
    val tvMessage = binding.tvMessage
    val ivGift = binding.ivGift
    val ivOptions = binding.castChatMoreOptionBtn

}
