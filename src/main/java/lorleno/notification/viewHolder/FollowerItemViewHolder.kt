/*
 * Wraps one inflated follower row for a RecyclerView and exposes its avatar, name, tagline and
 * three button views as fields.
 */
package lorleno.notification.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.notification.databinding.ItemFollowerBinding

class FollowerItemViewHolder(val binding: ItemFollowerBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates against the parent for its layout params but leaves attaching to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(ItemFollowerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    val ivAvatar= binding.ivAvatar
    val tvDisplayName = binding.tvDisplayname
    val tvTagline = binding.tvTagline
    val btnFollow = binding.btnFollow
    val btnDelete = binding.btnDelete
    val btnFollowing = binding.btnFollowing
}
