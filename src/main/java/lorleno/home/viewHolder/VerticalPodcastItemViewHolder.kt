/*
 * Holds one vertical podcast card for a RecyclerView adapter, exposing cover, avatar, title and
 * three total-count text views.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemPodcastVerticalBinding
import lorleno.ui_components.view.AvatarView

class VerticalPodcastItemViewHolder(val binding: ItemPodcastVerticalBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemPodcastVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val ivCover: ImageView = binding.ivCover
    val ivAvatar: AvatarView = binding.ivAvatar
    val tvTitle: TextView = binding.tvTitle

    /**
     * The three totals are plain TextViews, so any number formatting happens in the code that
     * binds this holder.
     */
    val tvTotalListener: TextView = binding.tvTotalListener
    val tvTotalGift: TextView = binding.tvTotalGift
    val tvTotalLollipop: TextView = binding.tvTotalLollipop
}
