/*
 * Wraps an inflated footer row; it exposes no view fields, so this holder never changes the
 * footer's content after inflation.
 */
package lorleno.cast.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.cast.databinding.ItemCastFooterBinding

class FooterItemViewHolder(val binding: ItemCastFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Passes false so the row is not attached to parent, since RecyclerView attaches it.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemCastFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
