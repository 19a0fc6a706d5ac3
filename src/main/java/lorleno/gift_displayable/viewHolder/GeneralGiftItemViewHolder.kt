package lorleno.gift_displayable.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.gift_displayable.databinding.ItemGiftDisplayable1Binding

/**
 * Child views are fetched from the binding once per holder and reused every time it is rebound.
 */
class GeneralGiftItemViewHolder(val binding: ItemGiftDisplayable1Binding) : RecyclerView.ViewHolder(binding.root) {
    // TextView containing the name of the gift
    val giftNameText: TextView = binding.giftDisplay1GiftName

    // TextView containing the name of the gift sender
    val senderNameText: TextView = binding.giftDisplay1Sender

    // TextView containing the quantity of the gift
    val quantityText: TextView = binding.giftDisplay1Quantity

    // ImageView containing the gift's image
    val giftImage: ImageView = binding.giftDisplay1Image

    /**
     * Passes the parent so layout params resolve against it, but false, since RecyclerView
     * attaches item views itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemGiftDisplayable1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
