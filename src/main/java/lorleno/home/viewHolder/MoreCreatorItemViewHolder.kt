/*
 * Wraps an inflated ItemMoreCreatorBinding as a RecyclerView row whose only exposed view is
 * tvMoreFollowed, taken from the layout's tvMoreFollow.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.home.databinding.ItemMoreCreatorBinding

class MoreCreatorItemViewHolder(val binding: ItemMoreCreatorBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvMoreFollowed = binding.tvMoreFollow

    /**
     * Inflates unattached, because RecyclerView adds the row to parent itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemMoreCreatorBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
