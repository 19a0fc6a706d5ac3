/*
 * Holds the title text view of a title row, taken from the inflated binding.
 */
package lorleno.pk.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.pk.databinding.ItemPkTitleBinding

class PkTitleViewHolder(val binding: ItemPkTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemPkTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Declared var; it starts as the binding's title view.
     */
    var titleTextView: TextView = binding.pkTitle
}
