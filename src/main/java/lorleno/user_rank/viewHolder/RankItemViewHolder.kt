/*
 * Caches the image and three text views of one rank row; the ViewGroup constructor inflates the
 * layout without attaching it and hands the binding to the primary constructor.
 */
package lorleno.user_rank.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.user_rank.databinding.ItemRankBinding

class RankItemViewHolder : RecyclerView.ViewHolder {
    val ivRank: ImageView
    val tvRankName: TextView
    val tvRankRange: TextView
    val tvRankDescription: TextView
    constructor(binding: ItemRankBinding) : super(binding.root) {
        ivRank = binding.ivRank
        tvRankName = binding.tvRankName
        tvRankRange = binding.tvRankRange
        tvRankDescription = binding.tvRankDescription
    }
    /**
     * Builds the row for a RecyclerView parent, using that parent's context for inflation.
     */
    constructor(parent: ViewGroup) : this (
        ItemRankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
