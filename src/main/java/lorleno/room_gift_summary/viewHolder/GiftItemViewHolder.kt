/*
 * Holds one gift row for a RecyclerView. It exposes the binding's icon, name, exchange-rate and
 * amount views as fields, so an adapter can fill them directly.
 */
package lorleno.room_gift_summary.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.room_gift_summary.databinding.ItemGiftBinding

class GiftItemViewHolder(val binding: ItemGiftBinding) : RecyclerView.ViewHolder(binding.root) {

    val ivGiftIcon: ImageView = binding.ivItemReceivedItemIcon
    val tvName: TextView = binding.tvItemReceivedItemName
    val tvExchangeRate: TextView = binding.tvItemReceivedItemExchangeRate
    val tvAmount: TextView = binding.tvItemReceivedItemAmount

    /**
     * Inflates against the parent to get layout params but does not attach, because RecyclerView
     * adds the row.
     */
    constructor(parent: ViewGroup) : this(
        ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
