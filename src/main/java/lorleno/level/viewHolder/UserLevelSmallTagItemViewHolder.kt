/*
 * Wraps one inflated row holding a single PillowLevelTag for a RecyclerView, so an adapter can set
 * that tag while binding.
 */
package lorleno.level.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.level.databinding.ItemUserLevelSmallTagBinding
import lorleno.ui_components.view.PillowLevelTag

class UserLevelSmallTagItemViewHolder(
    binding: ItemUserLevelSmallTagBinding
) : RecyclerView.ViewHolder(binding.root) {
    val levelTagView: PillowLevelTag = binding.itemUserLevelTagView

    /**
     * Passes the parent but does not attach, leaving attachment to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemUserLevelSmallTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
