/*
 * Holds a footer row for a RecyclerView, built around its generated view binding.
 */
package lorleno.room_gift_summary.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.room_gift_summary.databinding.ItemFooterBinding

class FooterViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
