/*
 * Holds one achievement-reward row for a RecyclerView adapter, exposing its image, title and
 * description views.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemRewardBinding

class RewardItemViewHolder(val binding: ItemRewardBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Fields are read from the binding once at construction, so each rebind of a recycled holder
     * reuses the same view references.
     */
    val imageView: ImageView = binding.itemAchievementRewardImage
    val titleTextView: TextView = binding.itemAchievementRewardTitle
    val descTextView: TextView = binding.itemAchievementRewardDesc
}
