/*
 * Header item holding an inner RecyclerView. That inner list shows nothing until an adapter and a
 * layout manager are set on it.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallSpeakerHeaderBinding

class LiveJoinCallSpeakerHeaderViewHolder(val binding: ItemLiveJoinCallSpeakerHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val speakerRecyclerView = binding.joinCallSpeakerRequestRv

    /**
     * Passes false for attachToParent, because RecyclerView attaches the item view itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallSpeakerHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
