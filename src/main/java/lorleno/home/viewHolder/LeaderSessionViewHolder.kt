/*
 * Wraps one inflated ItemLeaderBarSessionBinding as a RecyclerView row and exposes its rvTopBar
 * view as rvTop.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.home.databinding.ItemLeaderBarSessionBinding

class LeaderSessionViewHolder(val binding: ItemLeaderBarSessionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val rvTop = binding.rvTopBar

    /**
     * Inflates without attaching to parent, since RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemLeaderBarSessionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

}
