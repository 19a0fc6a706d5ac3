/*
 * Wraps one live feed row of a RecyclerView: building from a parent inflates the live item layout.
 * The primary constructor then keeps the binding and copies each child view it exposes into a
 * field, so the same views are reachable either directly or through the binding.
 */
package lorleno.live_filter_feed.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_filter_feed.databinding.ItemFeedLiveBinding
import lorleno.ui_components.view.AvatarView

internal class LiveItemViewHolder : RecyclerView.ViewHolder {

    val ivCover: ImageView
    val ivAvatar: AvatarView
    val tvTitle: TextView
    val binding: ItemFeedLiveBinding
    val tvCreateAt: TextView
    val tvCurrentListener: TextView

    constructor(binding: ItemFeedLiveBinding) : super(binding.root) {
        this.binding = binding
        ivCover = binding.ivCover
        ivAvatar = binding.ivAvatar
        tvTitle = binding.tvTitle
        tvCreateAt = binding.tvCreateAt
        tvCurrentListener = binding.tvCurrentListener
    }

    /**
     * False leaves attaching the row to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemFeedLiveBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
