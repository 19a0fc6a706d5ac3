/*
 * Holds one recommendation item for a RecyclerView adapter, exposing its display-name text and
 * avatar views.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemRecommendBinding
import lorleno.ui_components.view.AvatarView

class RecommendItemViewHolder(val binding: ItemRecommendBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * attachToRoot is false because RecyclerView adds the item view to its parent itself; the
     * parent is passed only for layout params.
     */
    constructor(parent: ViewGroup) : this(
        ItemRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val tvDisplayName: TextView = binding.tvDisplayname
    val ivAvatar: AvatarView = binding.ivAvatar
}
