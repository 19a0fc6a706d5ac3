/*
 * Holds one creator-side speaker row. Its avatar, name, action button and remove button come from
 * a binding that the secondary constructor inflates from the parent view group.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallCreatorSpeakerBinding

class LiveJoinCallSpeakerCreatorViewHolder(val binding: ItemLiveJoinCallCreatorSpeakerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val avatarImageView = binding.joinCallCreatorSpeakerAvatar
    val nameTextView = binding.joinCallCreatorSpeakerNameText
    val actionButton = binding.joinCallCreatorSpeakerActionButton
    val btnRemove = binding.btnRemove

    /**
     * Passes false for attachToParent, because RecyclerView adds the item view itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallCreatorSpeakerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
