/*
 * Holds the views of one inflated choice row, so an adapter can set the text and check mark
 * without looking the views up again.
 */
package lorleno.register.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.register.databinding.ItemChoiceBinding

class ChoiceItemViewHolder(val binding: ItemChoiceBinding) : RecyclerView.ViewHolder(binding.root) {
    val frame: View = binding.itemQuestionFrame
    val message: TextView = binding.itemQuestionText
    val checkSignView: View = binding.itemQuestionCheckText

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches rows itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
