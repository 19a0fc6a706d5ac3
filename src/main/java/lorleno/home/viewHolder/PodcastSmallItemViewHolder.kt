/*
 * Holds the views of one podcast row from ItemPodcastSmallBinding, exposing its cover, number,
 * title, username and three count texts under the same names PodcastSmallFixItemViewHolder uses.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.home.databinding.ItemPodcastSmallBinding

class PodcastSmallItemViewHolder(val binding: ItemPodcastSmallBinding) : RecyclerView.ViewHolder(binding.root) {
    val coverImageView = binding.podcastSmallCoverImage
    val numberTextView = binding.podcastSmallNumberTv
    val titleTextView = binding.podcastSmallTitleTv
    val usernameTextView = binding.podcastSmallUsernameTv
    val listenersTextView = binding.podcastSmallListenersTv
    val lollipopTextView = binding.podcastSmallLollipopTv
    val giftsTextView = binding.podcastSmallGiftsTv

    /**
     * The layout is inflated against parent for layout params but left unattached, as RecyclerView
     * requires.
     */
    constructor(parent: ViewGroup) : this(ItemPodcastSmallBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false))
}
