/*
 * Holds one request-bar item for a RecyclerView and exposes its avatar view and the whole binding
 * for the adapter to fill.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallRequestBarBinding

class LiveJoinCallRequestBarViewHolder(val binding: ItemLiveJoinCallRequestBarBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val avatarImageView = binding.joinCallRequestBarAvatar

    /**
     * The parent supplies context and layout params, while false leaves the view detached until
     * RecyclerView adds it.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallRequestBarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
