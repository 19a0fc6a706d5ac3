/*
 * Holds the views of a history user row, namely avatar, name, rank text with a pin image, and
 * separate follow and following layouts, so an adapter can fill each row when binding.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangHistoryUserBinding

class GangHistoryUserItemViewHolder(binding: ItemGangHistoryUserBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup): this(ItemGangHistoryUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    val avatar = binding.itemGangHistoryAvatar
    val nameTextView = binding.itemGangHistoryName
    val rankTextView = binding.itemGangHistoryRank
    val pinImageView = binding.itemGangHistoryRankImage
    /**
     * Both follow layouts come from the same binding, so any choice of which one shows is left to
     * the adapter.
     */
    val followButton = binding.itemGangHistoryFollowLayout
    val followingButton = binding.itemGangHistoryFollowingLayout
}
