/*
 * Holds one category filter cell for a RecyclerView and exposes its label and background image
 * views, which an adapter fills for each position.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemContentCategoryFilterBinding

class CategoryFilterItemViewHolder(
    val binding : ItemContentCategoryFilterBinding
) : RecyclerView.ViewHolder(binding.root) {

    val tvCategory = binding.tvCategory
    val ivBg = binding.ivBg

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the item view itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemContentCategoryFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
