/*
 * Holds the compact summary row for a RecyclerView. Its amount view has the same field name as in
 * SummaryItemViewHolder, so both holders can be filled the same way.
 */
package lorleno.room_gift_summary.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.room_gift_summary.databinding.ItemSummarySmallBinding

class SummarySmallItemViewHolder(val binding: ItemSummarySmallBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val tvMyGiftAmount: TextView = binding.tvMyGiftSmallAmount

    constructor(parent: ViewGroup) : this(
        ItemSummarySmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
