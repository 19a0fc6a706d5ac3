/*
 * Wraps one inflated row that contains a nested RecyclerView, so a single list row can host its
 * own inner list.
 */
package lorleno.level.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.level.databinding.ItemUserLevelTagsBinding

class UserLevelTagsItemViewHolder(
    binding: ItemUserLevelTagsBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * No adapter is attached here, so the binder must set one before this inner list shows items.
     */
    val levelTags: RecyclerView = binding.itemUserLevelTags

    constructor(parent: ViewGroup) : this(
        ItemUserLevelTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
