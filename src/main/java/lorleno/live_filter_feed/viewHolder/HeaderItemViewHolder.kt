/*
 * Wraps a RecyclerView section header row: inflating from the parent feeds the primary
 * constructor, which stores the binding and caches its name text view.
 */
package lorleno.live_filter_feed.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_filter_feed.databinding.ItemSectionHeaderBinding

class HeaderItemViewHolder : RecyclerView.ViewHolder {
    val tvSessionName: TextView
    val binding: ItemSectionHeaderBinding

    constructor(binding: ItemSectionHeaderBinding) : super(binding.root) {
        this.binding = binding
        tvSessionName = binding.tvSessionName
    }

    /**
     * The parent supplies layout params, while false leaves attaching the row to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemSectionHeaderBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
