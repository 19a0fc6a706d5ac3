/*
 * Wraps an ItemMissionPlayerBinding row holding only an AvatarView and a name text, without the
 * coin text kept by MissionPlayerCoinItemViewHolder.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_room.databinding.ItemMissionPlayerBinding
import lorleno.ui_components.view.AvatarView

class MissionPlayerItemViewHolder(val binding: ItemMissionPlayerBinding) : RecyclerView.ViewHolder(binding.root) {
    val avatarImageView: AvatarView = binding.itemMissionPlayerAvatar
    val nameTextView: TextView = binding.itemMissionPlayerName

    /**
     * Inflates against parent without attaching, since RecyclerView adds the row to the list
     * itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemMissionPlayerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
