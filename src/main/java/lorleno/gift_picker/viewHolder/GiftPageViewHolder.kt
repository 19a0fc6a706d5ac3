/*
 * Holds one page layout containing six gift detail slots and exposes each slot's frame, image,
 * name and coin views as parallel lists. All four lists are built once in init from the same slot
 * list, so index i in every list refers to the same slot.
 */
package lorleno.gift_picker.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.gift_picker.databinding.ItemGiftDetailBinding
import lorleno.gift_picker.databinding.ItemGiftsPageBinding

class GiftPageViewHolder(binding: ItemGiftsPageBinding) : RecyclerView.ViewHolder(binding.root) {
    var binding: ItemGiftsPageBinding

    var viewItem:List<ItemGiftDetailBinding>

    var giftFrames: List<View>

    var imageViews: List<ImageView>

    var nameTextViews: List<TextView>

    var coinTextViews: List<TextView>

    init {
        this.binding = binding
        // The slot order here sets the index used by all four view lists below.
        viewItem = listOf(
            binding.itemGiftsPageItem1,
            binding.itemGiftsPageItem2,
            binding.itemGiftsPageItem3,
            binding.itemGiftsPageItem4,
            binding.itemGiftsPageItem5,
            binding.itemGiftsPageItem6
        )

        giftFrames = viewItem.map { it.itemGiftFrame }

        imageViews = viewItem.map { it.ivGift }

        nameTextViews = viewItem.map { it.itemGiftName }

        coinTextViews = viewItem.map { it.itemGiftCoinsAmount }
    }

    /**
     * Inflates without attaching; RecyclerView attaches the row.
     */
    constructor(parent: ViewGroup): this(
        ItemGiftsPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
