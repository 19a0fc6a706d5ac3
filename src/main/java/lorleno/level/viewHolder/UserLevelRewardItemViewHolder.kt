/*
 * Wraps one inflated reward row for a RecyclerView, with the same image, title and detail views as
 * the method row but built from its own binding layout.
 */
package lorleno.level.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.level.databinding.ItemUserLevelRewardBinding

class UserLevelRewardItemViewHolder(
    binding: ItemUserLevelRewardBinding
) : RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.itemUserLevelRewardImage
    val titleTextView: TextView = binding.itemUserLevelRewardName
    val detailTextView: TextView = binding.itemUserLevelRewardDesc

    /**
     * Inflated without attaching, since RecyclerView itself adds item views to the parent.
     */
    constructor(parent: ViewGroup) : this(
        ItemUserLevelRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
