/*
 * Wraps a section title row for a RecyclerView, exposing the title view; the parent constructor
 * inflates the layout and delegates to the binding constructor.
 */
package lorleno.ui_components.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemSectionTitleBinding

class SectionTitleItemViewHolder : RecyclerView.ViewHolder {
    var titleTextView: TextView

    /**
     * The only place titleTextView is assigned, so both paths set it.
     */
    constructor(binding: ItemSectionTitleBinding) : super(binding.root) {
        titleTextView = binding.itemSectionTitle
    }

    /**
     * Passes false so RecyclerView, not the inflater, attaches the row.
     */
    constructor(parent: ViewGroup) : this(
        ItemSectionTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

}
