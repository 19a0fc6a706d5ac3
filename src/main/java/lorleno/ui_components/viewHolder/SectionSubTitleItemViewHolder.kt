/*
 * Wraps a section subtitle row for a RecyclerView and exposes its title view; the parent
 * constructor inflates the layout and hands the binding on.
 */
package lorleno.ui_components.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemSectionSubTitleBinding

class SectionSubTitleItemViewHolder : RecyclerView.ViewHolder {
    var titleTextView: TextView

    /**
     * Inflates unattached, because RecyclerView adds item views itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemSectionSubTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    /**
     * Both paths set titleTextView here.
     */
    constructor(binding: ItemSectionSubTitleBinding) : super(binding.root) {
        titleTextView = binding.itemSectionSubTitle
    }
}
