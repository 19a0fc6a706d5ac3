/*
 * Holds a recommendation section row for a RecyclerView adapter: a title over a nested list.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemRecommendSessionBinding

class RecommendSessionViewHolder(val binding: ItemRecommendSessionBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemRecommendSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val tvTitle: TextView = binding.tvTitle
    /**
     * No adapter or layout manager is set here, so the binder must supply both before the inner
     * list shows items.
     */
    val rvRecommend: RecyclerView = binding.recyclerRecommend
}
