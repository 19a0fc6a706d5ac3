/*
 * Holds the views of one achievement reward row, so an adapter can bind an image, title and
 * description without repeated view lookups.
 */
package lorleno.achievement.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.achievement.databinding.ItemAchievementRewardBinding

class AchievementRewardItemViewHolder(
    val binding: ItemAchievementRewardBinding
) : RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.itemAchievementRewardImage
    val titleTextView: TextView = binding.itemAchievementRewardTitle
    val descTextView: TextView = binding.itemAchievementRewardDesc

    /**
     * Inflates the row using the parent's layout params but with attachToRoot false, since
     * RecyclerView attaches item views itself.
     */
    constructor(
        parent: ViewGroup
    ) : this(
        ItemAchievementRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
