/*
 * Wraps one inflated date row for a RecyclerView, exposing its date text view.
 */
package lorleno.notification.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.notification.databinding.ItemDateBinding

class DateItemViewHolder(val binding: ItemDateBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * attachToRoot is false since RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(ItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    val tvDate = binding.tvDate
}
