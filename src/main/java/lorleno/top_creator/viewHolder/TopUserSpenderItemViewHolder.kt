/*
 * Holds the views of one top-spender row so an adapter can fill them without looking them up
 * again: the rank number, the framed avatar, the display name, the tag name and the coin amount.
 */
package lorleno.top_creator.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.top_creator.databinding.ItemTopSpenderBinding
import lorleno.ui_components.view.AvatarWithFrameView

class TopUserSpenderItemViewHolder(binding: ItemTopSpenderBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvNumber: TextView = binding.topSpenderTvNumber
    val ivProfile: AvatarWithFrameView = binding.topSpenderIvProfile
    val tvDisplayName: TextView = binding.topSpenderTvDisplayName
    val tvTagName: TextView = binding.topSpenderTvTagName
    val tvCoinAmount: TextView = binding.topSpenderTvCoinAmount

    /**
     * Inflates the row with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(ItemTopSpenderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
