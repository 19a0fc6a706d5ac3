/*
 * Holds the bound views of one category row. The secondary constructor inflates the row from the
 * parent's context but leaves it unattached, because RecyclerView adds the row to the list itself.
 */
package lorleno.live_create.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_create.databinding.ItemCategoryBinding

class CategoryViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
    val tvIcon: TextView = binding.tvCategoryIcon
    val tvName: TextView = binding.tvName
    val ivSelected: ImageView = binding.ivSelected
}
