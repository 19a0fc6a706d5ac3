/*
 * Wraps a single menu row for a RecyclerView and exposes its text view; inflating from a parent
 * delegates to the binding constructor.
 */
package lorleno.ui_components.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemSingleMenuBinding

class SingleMenuItemViewHolder : RecyclerView.ViewHolder {
    var menuTextView: TextView

    /**
     * attachToRoot is false, since RecyclerView attaches the row later.
     */
    constructor(parent: ViewGroup) : this(ItemSingleMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Every holder passes through here, so menuTextView is always set.
     */
    constructor(binding: ItemSingleMenuBinding) : super(binding.root) {
        menuTextView = binding.itemMenuText
    }

}
