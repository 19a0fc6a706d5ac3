/*
 * Wraps an ItemMissionBannerBinding row, keeping its title text, content text, mission image and
 * movingLayout in fields so an adapter can fill them on each bind without repeated lookups.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_room.databinding.ItemMissionBannerBinding

class MissionBannerItemViewHolder(val binding: ItemMissionBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvTitle: TextView = binding.tvTitle
    val tvContent: TextView = binding.tvContent
    val ivMission: ImageView = binding.ivMission
    /**
     * Typed only as View, so only View-level operations such as translation or visibility are
     * available on it.
     */
    val movingLayout: View = binding.movingLayout

    constructor(parent: ViewGroup) : this(
        ItemMissionBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
