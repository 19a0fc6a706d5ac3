/*
 * Holds one join-call request row. The avatar, name, tag name, status text and more-action image
 * are read once from the inflated binding into properties that the adapter sets each time it binds
 * this holder.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallRequestBinding

class LiveJoinCallRequestViewHolder(
    val binding: ItemLiveJoinCallRequestBinding
) : RecyclerView.ViewHolder(binding.root) {

    val avatarImageView = binding.joinCallRequestAvatar
    val nameTextView = binding.joinCallRequestNameText
    val tagNameTextView = binding.joinCallRequestTagNameText
    val statusTextView = binding.joinCallRequestStatusText
    val moreAction = binding.joinCallRequestMoreImage

    /**
     * Passes false for attachToParent, because RecyclerView adds the returned item view itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
