/*
 * Wraps an ItemMissionPlayerCoinsBinding row, keeping its AvatarView, name text and coins text in
 * fields read once at construction, so an adapter can bind a player with a coin value without
 * repeated lookups.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_room.databinding.ItemMissionPlayerCoinsBinding
import lorleno.ui_components.view.AvatarView

class MissionPlayerCoinItemViewHolder(val binding: ItemMissionPlayerCoinsBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A plain AvatarView, unlike the AvatarWithFrameView used in other rows here.
     */
    val avatarImageView: AvatarView = binding.itemMissionPlayerCAvatar
    val nameTextView: TextView = binding.itemMissionPlayerCName
    val coinTextView: TextView = binding.itemMissionPlayerCCoins

    constructor(parent: ViewGroup) : this(
        ItemMissionPlayerCoinsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
