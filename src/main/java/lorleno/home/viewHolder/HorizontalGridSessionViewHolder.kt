/*
 * Holds a section with a title, a "more" option and a nested horizontal grid RecyclerView.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemHorizontalGridSessionBinding

class HorizontalGridSessionViewHolder(
    val binding: ItemHorizontalGridSessionBinding,
) : RecyclerView.ViewHolder(binding.root){

    val titleTextView : TextView = binding.layoutHorizontalGridTitle
    val moreTextView : TextView = binding.layoutHorizontalGridOption
    /**
     * This nested list needs its own adapter and layout manager from the binding code, because
     * nothing here sets a span count or orientation.
     */
    val horizontalRv : RecyclerView = binding.recyclerHorizontalGrid

    constructor(parent: ViewGroup) : this(
        ItemHorizontalGridSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
