/*
 * Holds one history step row for a RecyclerView. It copies the date, title and description text
 * views and three step-marker views out of the binding into public fields, so the adapter binds
 * through them rather than through the binding, which is not kept as a property.
 */
package lorleno.transactions.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.transactions.databinding.ItemRubyHistoryStepBinding

class RubyHistoryStepItemViewHolder(binding: ItemRubyHistoryStepBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val createdDateTextView: TextView = binding.itemRubyHistoryCreatedDate
    val titleTextView: TextView = binding.itemRubyHistoryTitle
    val descriptionTextView: TextView = binding.itemRubyHistoryDescription
    val stepCircleView: View = binding.itemRubyHistoryStepP1
    val stepTopLineView: View = binding.itemRubyHistoryStepL1
    val stepBottomLineView: View = binding.itemRubyHistoryStepL2

    /**
     * Inflates with the parent's context and layout params, but leaves attaching to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemRubyHistoryStepBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

}
