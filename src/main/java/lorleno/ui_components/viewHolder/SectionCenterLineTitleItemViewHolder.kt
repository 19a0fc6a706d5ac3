/*
 * Wraps a section title row with a center line for a RecyclerView and exposes its title view. The
 * binding constructor comes first here, and the parent constructor inflates the layout and
 * delegates to it.
 */
package lorleno.ui_components.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemSectionCenterLineTitleBinding

class SectionCenterLineTitleItemViewHolder : RecyclerView.ViewHolder {
    var titleTextView: TextView

    /**
     * The only place titleTextView is assigned, reached from both constructors.
     */
    constructor(binding: ItemSectionCenterLineTitleBinding)
            : super(binding.root) {
        titleTextView = binding.itemSectionCenterLineTitle
    }

    /**
     * Passes false so RecyclerView, not the inflater, attaches the row.
     */
    constructor(parent: ViewGroup) : this(
        ItemSectionCenterLineTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
