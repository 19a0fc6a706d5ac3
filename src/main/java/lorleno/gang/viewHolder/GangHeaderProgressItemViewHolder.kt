/*
 * Holds the views of a progress header row, pairing the rank and time value views with their own
 * label views and adding a remark text and a progress view, for an adapter to set when binding.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangHeaderProgressBinding

class GangHeaderProgressItemViewHolder(binding: ItemGangHeaderProgressBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * attachToRoot is false because RecyclerView adds the item view to the list itself.
     */
    constructor(parent: ViewGroup): this(ItemGangHeaderProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    val rankTextView = binding.gangProgressRank
    val rankLabelTextView = binding.gangProgressRankLabel
    val timeTextView = binding.gangProgressTime
    val timeLabelTextView = binding.gangProgressTimeLabel
    val remarkTextView = binding.gangProgressRemark
    val progressView = binding.gangProgressProgress
}
