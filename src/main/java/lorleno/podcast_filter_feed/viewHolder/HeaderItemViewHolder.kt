/*
 * RecyclerView holder for a section header row, caching its name TextView from the binding.
 */
package lorleno.podcast_filter_feed.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.podcast_filter_feed.databinding.ItemSectionHeaderBinding

class HeaderItemViewHolder(val binding: ItemSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction; reassigning this var does not change the binding's view.
     */
    var tvSessionName: TextView = binding.tvSessionName

    constructor(parent: ViewGroup) : this(
        ItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
