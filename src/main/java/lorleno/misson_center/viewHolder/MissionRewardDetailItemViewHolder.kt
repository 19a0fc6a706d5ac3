/*
 * Holds the views of one reward-detail row so an adapter can fill them. The primary constructor
 * reuses an existing binding, and the secondary one inflates the layout into the given parent.
 */
package lorleno.misson_center.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.misson_center.databinding.ItemMissionRewardDetailBinding

class MissionRewardDetailItemViewHolder(val binding: ItemMissionRewardDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val ivReward: ImageView = binding.ivReward
    val tvTitle: TextView = binding.tvRewardTitle
    val tvDescription: TextView = binding.tvRewardDescription

    /**
     * Passing false leaves attaching the row to RecyclerView, which adds views itself, while the
     * parent still supplies layout params.
     */
    constructor(parent: ViewGroup) : this(
        ItemMissionRewardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
