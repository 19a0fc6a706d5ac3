/*
 * Holds one recent-play podcast row for a RecyclerView adapter, exposing its cover, title and
 * display-name views.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemPodcastRecentPlayBinding

/**
 * The binding is a plain constructor parameter rather than a property, so callers reach the row
 * only through the three fields below.
 */
class RecentPlayPodcastItemViewHolder(binding: ItemPodcastRecentPlayBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemPodcastRecentPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val ivCover: ImageView = binding.ivCover
    val tvTitle: TextView = binding.tvTitle
    val tvDisplayName: TextView = binding.tvDisplayname
}
