/*
 * Wraps an inflated mission supporter row for a RecyclerView and exposes only its avatar view; the
 * secondary constructor inflates the layout without attaching it to the parent.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.databinding.ItemMissionSupporterBinding
import lorleno.ui_components.view.AvatarView

class MissionSupporterItemViewHolder  (
    val binding: ItemMissionSupporterBinding
) : RecyclerView.ViewHolder(binding.root) {
    val profileImageView: AvatarView = binding.avaSupporter

    constructor(parent: ViewGroup) : this(
        ItemMissionSupporterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
