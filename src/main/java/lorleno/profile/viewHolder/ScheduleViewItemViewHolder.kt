/*
 * Holds one schedule row in a RecyclerView and exposes its day-of-week, date and time views so the
 * adapter can fill them directly.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.profile.databinding.ItemScheduleViewBinding

class ScheduleViewItemViewHolder(val binding: ItemScheduleViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val tvDayOfWeek = binding.tvDayOfWeek
    val tvDate = binding.tvDate
    val tvTime = binding.tvTime


    /**
     * Inflates the row without attaching it, because RecyclerView attaches rows itself.
     */
    constructor(
        parent: ViewGroup
    ) : this(
        ItemScheduleViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

}
