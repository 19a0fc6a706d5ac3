/*
 * Holds a category section row made of a title and a nested RecyclerView of categories. The
 * binding code must give that nested list an adapter before anything appears in it.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemCategorySessionBinding

class CategorySessionViewHolder(
    val binding : ItemCategorySessionBinding
) : RecyclerView.ViewHolder(binding.root) {

    val tvTitle = binding.tvTitle
    val rvCategory = binding.recyclerCategory

    constructor(parent: ViewGroup) : this(
        ItemCategorySessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
