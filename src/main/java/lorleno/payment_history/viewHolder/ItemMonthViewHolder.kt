/*
 * Holds a RecyclerView month row, exposing its date text view for an adapter to fill.
 */
package lorleno.payment_history.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.payment_history.databinding.ItemMonthBinding

class ItemMonthViewHolder(binding: ItemMonthBinding): RecyclerView.ViewHolder(binding.root)
{
    /**
     * Passes false because RecyclerView, not the inflater, attaches the row to its parent.
     */
    constructor(parent: ViewGroup) : this(
        ItemMonthBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
    )

    val tvDate = binding.tvDate
}
