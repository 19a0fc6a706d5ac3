/*
 * Holds the placeholder row for an empty feed. It exposes the image and message views and keeps no
 * state of its own.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemEmptyFeedBinding

class EmptyFeedViewHolder(
    val binding: ItemEmptyFeedBinding
): RecyclerView.ViewHolder(binding.root) {

    val ivNoFeed = binding.ivNoFeed
    val tvNoFeed = binding.tvNoFeed

    constructor(parent: ViewGroup) : this(
        ItemEmptyFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
