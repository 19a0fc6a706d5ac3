/*
 * RecyclerView holder for one join-call speaker row, exposing the inflated binding's avatar and
 * name views as fields.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallSpeakerBinding
import lorleno.ui_components.view.AvatarView

class LiveJoinCallSpeakerViewHolder(val binding: ItemLiveJoinCallSpeakerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with attachToRoot set to false because RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallSpeakerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val avatarImageView: AvatarView = binding.joinCallSpeakerAvatar
    val nameTextView: TextView = binding.joinCallSpeakerNameText
}
