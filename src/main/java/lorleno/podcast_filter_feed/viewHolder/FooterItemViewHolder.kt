/*
 * RecyclerView holder for a footer row, keeping the inflated binding public.
 */
package lorleno.podcast_filter_feed.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.podcast_filter_feed.databinding.ItemFooterBinding

class FooterItemViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Passing false lets RecyclerView attach the view itself, while the parent still supplies
     * layout params.
     */
    constructor(parent: ViewGroup) : this(
        ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
