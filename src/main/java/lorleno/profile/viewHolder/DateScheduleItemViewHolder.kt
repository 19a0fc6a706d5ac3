/*
 * Holds an inflated item_schedule_date row and exposes its title and subtitle views for an adapter
 * to fill.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.profile.databinding.ItemScheduleDateBinding

class DateScheduleItemViewHolder(val binding: ItemScheduleDateBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(ItemScheduleDateBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))

    val tvTitle = binding.tvTitle
    val tvSub = binding.tvSub
}
