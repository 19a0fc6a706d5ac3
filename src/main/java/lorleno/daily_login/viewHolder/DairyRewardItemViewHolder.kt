/*
 * Holds one inflated daily reward row and caches its views as fields taken from the binding at
 * construction, including a disable overlay and a check mark that sit beside the date, image and
 * amount.
 */
package lorleno.daily_login.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.daily_login.databinding.ItemDailyRewardBinding

class DairyRewardItemViewHolder(val binding: ItemDailyRewardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passes false for attachToRoot because RecyclerView adds the returned view to the parent
     * itself, so attaching it here would fail.
     */
    constructor(parent: ViewGroup) :
            this(
                ItemDailyRewardBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )

    val layoutBg: View = binding.layoutBg
    val tvDate: TextView = binding.tvDateNo
    val ivReward: ImageView = binding.ivReward
    val tvAmount: TextView = binding.tvRewardAmount
    val layoutDisable: View = binding.layoutDisable
    val ivCheck: ImageView = binding.ivCheck

}
