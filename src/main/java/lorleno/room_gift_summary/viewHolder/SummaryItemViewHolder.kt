/*
 * Holds a summary row for a RecyclerView and exposes its one amount text view from the generated
 * binding.
 */
package lorleno.room_gift_summary.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.room_gift_summary.databinding.ItemSummaryBinding

class SummaryItemViewHolder(val binding: ItemSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val tvMyGiftAmount: TextView = binding.tvMyGiftAmount

    /**
     * Inflates without attaching, leaving that step to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
