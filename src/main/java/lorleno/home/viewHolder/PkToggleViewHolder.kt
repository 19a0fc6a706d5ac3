/*
 * Wraps an inflated ItemPkToggleBinding as a RecyclerView row and exposes the layout's tabLayout
 * view.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.home.databinding.ItemPkToggleBinding

class PkToggleViewHolder(val binding: ItemPkToggleBinding) : RecyclerView.ViewHolder(binding.root) {
    val tabLayout = binding.tabLayout

    /**
     * Parent supplies the context and layout params, but the row is not attached here.
     */
    constructor(parent: ViewGroup) : this(
        ItemPkToggleBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
