/*
 * Header item that carries a nested RecyclerView. The inner list gets no adapter or layout manager
 * here, and a RecyclerView draws no items until both are set.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallCreatorSpeakerHeaderBinding

class LiveJoinCallSpeakerHeaderCreatorViewHolder(
    val binding: ItemLiveJoinCallCreatorSpeakerHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    val speakerRecyclerView = binding.joinCallSpeakerCreatorRequestRv

    /**
     * Inflates against the parent without attaching, so RecyclerView can add the view itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallCreatorSpeakerHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
