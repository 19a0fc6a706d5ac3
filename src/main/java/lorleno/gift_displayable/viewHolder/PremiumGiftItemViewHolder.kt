package lorleno.gift_displayable.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.gift_displayable.databinding.ItemGiftDisplayable2Binding

/**
 * Child views are fetched from the binding once per holder and reused every time it is rebound.
 */
class PremiumGiftItemViewHolder(val binding: ItemGiftDisplayable2Binding) : RecyclerView.ViewHolder(binding.root) {
    // TextView containing the name of the gift
    val giftNameText: TextView = binding.giftDisplay2GiftName

    // TextView containing the name of the gift sender
    val senderNameText: TextView = binding.giftDisplay2Sender

    // TextView containing the quantity of the gift
    val quantityText: TextView = binding.giftDisplay2Quantity

    // ImageView containing the gift's image
    val giftImage: ImageView = binding.giftDisplay2Image

    /**
     * Passes the parent so layout params resolve against it, but false, since RecyclerView
     * attaches item views itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemGiftDisplayable2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
