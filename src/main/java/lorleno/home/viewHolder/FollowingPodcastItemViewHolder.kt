/*
 * Holds one followed podcast cell with its cover, title and creator name views.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemPodcastFollowingBinding

class FollowingPodcastItemViewHolder(
    binding: ItemPodcastFollowingBinding
): RecyclerView.ViewHolder(binding.root) {
    val ivCover = binding.ivCover
    val tvTitle = binding.tvTitle
    val tvDisplayName = binding.tvDisplayname

    constructor(parent: ViewGroup) : this(
        ItemPodcastFollowingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
