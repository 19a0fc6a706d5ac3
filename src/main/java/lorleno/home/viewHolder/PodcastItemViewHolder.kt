/*
 * Holds the views of one podcast row from ItemPodcastBinding: cover, name, username and three
 * totals, exposed as properties.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.home.databinding.ItemPodcastBinding

class PodcastItemViewHolder(val binding: ItemPodcastBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Property names shorten the layout ids: ivCover reads ivPodcastCover and tvTitle reads
     * tvPodcastName.
     */
    val ivCover = binding.ivPodcastCover
    val tvTitle = binding.tvPodcastName
    val tvUsername = binding.tvUsername
    val tvTotalListeners = binding.tvTotalListeners
    val tvTotalLollipop = binding.tvTotalLollipop
    val tvTotalGifts = binding.tvTotalGifts

    constructor(parent: ViewGroup) : this(
        ItemPodcastBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
