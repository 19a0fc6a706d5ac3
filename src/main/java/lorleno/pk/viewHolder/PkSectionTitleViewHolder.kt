/*
 * Holds the title text and background views of a section header row, both taken from the binding
 * when the holder is built.
 */
package lorleno.pk.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.pk.databinding.ItemPkSectionTitleBinding

class PkSectionTitleViewHolder(val binding: ItemPkSectionTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflated without attaching to the parent, as RecyclerView requires.
     */
    constructor(parent: ViewGroup) : this(
        ItemPkSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val titleTextView: TextView = binding.pkSectionTitle
    val backgroundView: View = binding.pkSectionBackground
}
