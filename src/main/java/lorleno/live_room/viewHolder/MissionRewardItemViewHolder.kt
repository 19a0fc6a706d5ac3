/*
 * Holds the inflated mission reward row for a RecyclerView and exposes its image, name and
 * description views, so an adapter can fill them without looking them up again.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.databinding.ItemMissionRewardBinding

class MissionRewardItemViewHolder  (
    val binding: ItemMissionRewardBinding
) : RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.itemMissionRewardImage
    val nameTextView: TextView = binding.itemMissionRewardName
    val descTextView: TextView = binding.itemMissionRewardDesc

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemMissionRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
