/*
 * Wraps the load-more footer row of a RecyclerView; it holds no view fields, because the row only
 * shows the inflated layout as it is.
 */
package lorleno.ui_components.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemLoadMoreBottomViewBinding

class LoadMoreItemViewHolder : RecyclerView.ViewHolder {
    /**
     * Inflates unattached, letting RecyclerView add the footer itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemLoadMoreBottomViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    constructor(binding: ItemLoadMoreBottomViewBinding) : super(binding.root)
}
