/*
 * Wraps one plus-button row for a RecyclerView; binding is a plain constructor parameter, so only
 * the button stays reachable after construction.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallCreatorIncreaseSpeakerBinding

class LiveJoinCallIncreaseSpeakerViewHolder(binding: ItemLiveJoinCallCreatorIncreaseSpeakerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val btnPlus = binding.btnPlus

    /**
     * Passes false for attachToParent because RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallCreatorIncreaseSpeakerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
