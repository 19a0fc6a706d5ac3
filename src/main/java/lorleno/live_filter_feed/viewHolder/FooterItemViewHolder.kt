/*
 * Wraps a RecyclerView footer row: the parent constructor inflates the layout and hands the
 * binding to the primary one, which keeps it.
 */
package lorleno.live_filter_feed.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_filter_feed.databinding.ItemFooterBinding

internal class FooterItemViewHolder : RecyclerView.ViewHolder {
    val binding: ItemFooterBinding

    constructor(binding: ItemFooterBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * False leaves attaching the row to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemFooterBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
