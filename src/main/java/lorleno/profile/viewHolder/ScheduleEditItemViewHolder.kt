/*
 * Plain RecyclerView holder for one schedule-edit row. It binds nothing itself and exposes the
 * row's views, so the owning adapter fills in the texts and wires the close button and the picker
 * layout.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.profile.databinding.ItemScheduleEditBinding

class ScheduleEditItemViewHolder(
    val binding: ItemScheduleEditBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        binding = ItemScheduleEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val tvDayOfWeek = binding.tvDayOfWeek
    val tvDate = binding.tvDate
    val tvTime = binding.tvTime
    val btnClose = binding.btnClose
    val layoutPicker: View = binding.layoutPicker

}
