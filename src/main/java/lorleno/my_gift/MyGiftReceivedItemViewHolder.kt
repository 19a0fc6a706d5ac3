/*
 * Fills one received-gift row from a GiftSummary with its image, name, formatted amount and
 * exchange rate, inflating the layout from a parent ViewGroup.
 */
package lorleno.my_gift

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.api_service.model.GiftSummary
import lorleno.my_gift.databinding.ItemMyGiftReceivedItemBinding
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class MyGiftReceivedItemViewHolder(val binding: ItemMyGiftReceivedItemBinding) :
    JxViewHolder<GiftSummary>(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemMyGiftReceivedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(item: GiftSummary) {
        // A null image URL is passed on as an empty string rather than skipping the image load.
        ImageLoader.setImage(itemView.context, item.image_url ?: "", binding.ivItemReceivedItemIcon)
        binding.tvItemReceivedItemName.text = item.name ?: ""
        binding.tvItemReceivedItemAmount.text = item.amount?.let { StrFormatter.decimal(it) } ?: ""
        // A null rate leaves the text empty; otherwise the formatted rate is shown with a trailing
        // space and x.
        binding.tvItemReceivedItemExchangeRate.text =
            item.exchange_rate?.let { "${StrFormatter.decimal(it)} x" } ?: ""
    }
}
