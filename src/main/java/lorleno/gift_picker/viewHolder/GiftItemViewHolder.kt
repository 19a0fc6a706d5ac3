/*
 * Holds an inflated single gift detail layout and exposes its frame, image, name and coin views
 * for binding.
 */
package lorleno.gift_picker.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gift_picker.databinding.ItemGiftDetailBinding

class GiftItemViewHolder(
    val binding: ItemGiftDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    var giftFrames: View = binding.itemGiftFrame

    var imageViews = binding.ivGift

    var nameTextViews = binding.itemGiftName

    var coinTextViews = binding.itemGiftCoinsAmount

    /**
     * Inflates against the parent for layout params but leaves attaching the row to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemGiftDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
