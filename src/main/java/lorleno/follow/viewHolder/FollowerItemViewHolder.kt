/*
 * Wraps one inflated follower-row binding and keeps its avatar, display name, tagline, follow
 * frame and following frame views as fields for the code that fills the row.
 */
package lorleno.follow.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.follow.databinding.ItemFollowFollowerBinding

class FollowerItemViewHolder(val binding: ItemFollowFollowerBinding) : RecyclerView.ViewHolder(binding.root) {

    val ivAvatar = binding.ivAvatar
    val tvDisplayName = binding.tvDisplayname
    val tvTagline = binding.tvTagline
    val btnFollow = binding.frameFollow
    val btnFollowing = binding.frameFollowing

    /**
     * Inflates against parent for its layout params but passes attachToRoot false, because
     * RecyclerView attaches holder views itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemFollowFollowerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
