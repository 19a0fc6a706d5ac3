/*
 * Caches the coin total text, rank progress bar and current and next rank images of the coin row,
 * inflating the layout unattached when built from a parent ViewGroup.
 */
package lorleno.user_rank.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import lorleno.user_rank.R
import lorleno.user_rank.databinding.ItemTotalCoinBinding

class TotalCoinItemViewHolder : RecyclerView.ViewHolder {

    val tvTotalCoin: TextView
    val progressRank: ProgressBar
    val ivCurrentRank : ImageView
    val ivNextRank : ImageView
    constructor(binding: ItemTotalCoinBinding) : super(binding.root) {
        tvTotalCoin = binding.tvTotalCoin
        progressRank = binding.progressRank
        // Sets the progress bar's drawable in code from the module's progress_rank resource each
        // time a holder is created, replacing whatever drawable the layout set.
        progressRank.progressDrawable = ContextCompat.getDrawable(progressRank.context, R.drawable.progress_rank)
        ivCurrentRank = binding.ivCurrentRank
        ivNextRank = binding.ivNextRank
    }
    constructor(parent: ViewGroup) : this (
        ItemTotalCoinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
