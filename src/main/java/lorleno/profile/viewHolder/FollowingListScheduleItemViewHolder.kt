/*
 * Holds an inflated item_schedule_list row and exposes its profile image, display name and date
 * views, which an adapter fills directly.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.profile.databinding.ItemScheduleListBinding

class FollowingListScheduleItemViewHolder(val binding: ItemScheduleListBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row to the list itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemScheduleListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    val ivProfile = binding.ivProfile
    val tvDisplayName = binding.tvDisplayname
    val tvDate = binding.tvDate
}
