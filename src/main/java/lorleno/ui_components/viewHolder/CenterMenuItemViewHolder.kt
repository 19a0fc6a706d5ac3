/*
 * Wraps a center-menu row for a RecyclerView and exposes its single text view to the adapter; the
 * parent constructor inflates the layout and then delegates to the binding constructor.
 */
package lorleno.ui_components.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemCenterMenuBinding

class CenterMenuItemViewHolder : RecyclerView.ViewHolder {
    var menuTextView: TextView

    constructor(parent: ViewGroup) : this(
        ItemCenterMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Every holder passes through here, so menuTextView is always set before binding.
     */
    constructor(binding: ItemCenterMenuBinding) : super(binding.root) {
        menuTextView = binding.itemCenterMenuText
    }

}
