/*
 * Wraps a bottom-menu row for a RecyclerView and exposes its text view for the adapter to fill;
 * either constructor ends in the binding one.
 */
package lorleno.ui_components.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemBottomMenuBinding

class BottomMenuItemViewHolder : RecyclerView.ViewHolder {
    var menuTextView: TextView

    /**
     * The false flag leaves attaching the row to RecyclerView rather than to the inflater.
     */
    constructor(parent: ViewGroup) : this(ItemBottomMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    constructor(binding: ItemBottomMenuBinding) : super(binding.root) {
        menuTextView = binding.itemBottomMenuText
    }

}
