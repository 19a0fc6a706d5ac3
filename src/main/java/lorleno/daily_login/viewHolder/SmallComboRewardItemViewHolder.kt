/*
 * Holds one inflated small combo item row and keeps its icon, amount and suffix text views as
 * fields cached from the binding.
 */
package lorleno.daily_login.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.daily_login.databinding.ItemSmallComboRewardBinding

class SmallComboRewardItemViewHolder(val binding: ItemSmallComboRewardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates against the parent so layout params resolve, without attaching, because
     * RecyclerView attaches the row when it is shown.
     */
    constructor(parent: ViewGroup) :
            this(
                ItemSmallComboRewardBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )

    val ivItem: ImageView = binding.ivItem
    val tvAmount: TextView = binding.tvItemAmount
    val tvSuffix: TextView = binding.tvItemSuffix

}
