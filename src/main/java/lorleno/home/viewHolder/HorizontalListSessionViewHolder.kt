/*
 * Holds a section with a title, a "more" option and a nested horizontal list RecyclerView, laid
 * out like the grid section holder.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemHorizontalListSessionBinding

class HorizontalListSessionViewHolder(
    val binding: ItemHorizontalListSessionBinding
) : RecyclerView.ViewHolder(binding.root) {

    val titleTextView : TextView = binding.tvTitle
    val moreTextView : TextView = binding.tvOption
    /**
     * The binding code supplies the adapter and layout manager, since nothing here sets an
     * orientation.
     */
    val horizontalRv : RecyclerView = binding.recyclerHorizontalList

    constructor(parent: ViewGroup) : this(
        ItemHorizontalListSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
