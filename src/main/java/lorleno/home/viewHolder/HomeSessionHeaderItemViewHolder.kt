/*
 * Holds a home section header with a title, an icon and a background view.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemHomeSessionHeaderBinding

class HomeSessionHeaderItemViewHolder(
    val binding: ItemHomeSessionHeaderBinding
): RecyclerView.ViewHolder(binding.root) {

    val tvTitle = binding.tvTitle
    val ivIcon = binding.ivIcon
    /**
     * Declared as a plain View, so callers can use only View members such as background or
     * visibility on it.
     */
    val bgLayout: View = binding.layoutBg

    constructor(parent: ViewGroup) : this(
        ItemHomeSessionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
