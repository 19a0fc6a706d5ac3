/*
 * Holds one speaker-bar item. It exposes the avatar, the microphone-status image and the badge
 * view, together with the binding itself, for the adapter to update.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallSpeakerBarBinding

class LiveJoinCallSpeakerBarViewHolder(
    val binding: ItemLiveJoinCallSpeakerBarBinding
) : RecyclerView.ViewHolder(binding.root) {

    val avatarImageView = binding.joinCallSpeakerBarAvatar
    val micStatusImageView = binding.joinCallSpeakerBarMicStatus
    val ivVipBadge = binding.ivVipBadge

    /**
     * Inflates against the parent for layout params without attaching, because RecyclerView
     * attaches the view itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallSpeakerBarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
