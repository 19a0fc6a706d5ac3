/*
 * Holds the empty-state item of a request list and exposes its image and message views so the
 * adapter can set both.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallEmptyBinding

class LiveJoinCallRequestEmptyViewHolder(
    val binding: ItemLiveJoinCallEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {
    val imageView = binding.joinCallRequestEmptyImage
    val messageTextView = binding.joinCallRequestEmptyMessage

    /**
     * Takes context and layout params from the parent and leaves attaching the view to
     * RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallEmptyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
