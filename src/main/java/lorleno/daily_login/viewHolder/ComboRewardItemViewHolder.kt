/*
 * Holds one inflated combo reward row and keeps its picture container, image, title and
 * description views as fields, read once from the binding when the holder is built.
 */
package lorleno.daily_login.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.daily_login.databinding.ItemComboRewardBinding

class ComboRewardItemViewHolder(val binding: ItemComboRewardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with the parent so layout params resolve, but with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) :
            this(
                ItemComboRewardBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )

    val layoutPic: View = binding.layoutPic
    val ivReward: ImageView = binding.ivReward
    val tvTitle: TextView = binding.tvRewardTitle
    val tvDescription: TextView = binding.tvRewardDescription

}
