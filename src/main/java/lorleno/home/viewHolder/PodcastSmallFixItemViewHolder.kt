/*
 * Holds the views of one podcast row from ItemPodcastSmallFixBinding, and its properties match
 * PodcastSmallItemViewHolder name for name. Adapter code can therefore bind both in the same way,
 * though the two classes share no common type.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.home.databinding.ItemPodcastSmallFixBinding

class PodcastSmallFixItemViewHolder(val binding: ItemPodcastSmallFixBinding) : RecyclerView.ViewHolder(binding.root) {
    val coverImageView = binding.podcastSmallFixCoverImage
    val numberTextView = binding.podcastSmallFixNumberTv
    val titleTextView = binding.podcastSmallFixTitleTv
    val usernameTextView = binding.podcastSmallFixUsernameTv
    val listenersTextView = binding.podcastSmallFixListenersTv
    val lollipopTextView = binding.podcastSmallFixLollipopTv
    val giftsTextView = binding.podcastSmallFixGiftsTv

    /**
     * Inflates unattached, because RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(ItemPodcastSmallFixBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false))
}
