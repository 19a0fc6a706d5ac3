/*
 * RecyclerView holder for a podcast feed row; each view in the binding is copied once into a
 * public var, so adapters can fill the row without going through the binding.
 */
package lorleno.podcast_filter_feed.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.podcast_filter_feed.databinding.ItemFeedCastBinding

class PodcastItemViewHolder(val binding: ItemFeedCastBinding) : RecyclerView.ViewHolder(binding.root) {

    var ivCover: ImageView = binding.ivPodcastCover

    var tvTitle: TextView = binding.tvPodcastName

    var tvUsername: TextView = binding.tvUsername

    var tvCreateAt: TextView = binding.tvCreateTime

    var tvTotalListeners: TextView = binding.tvTotalListeners

    var tvTotalGifts: TextView = binding.tvTotalGifts

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemFeedCastBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
