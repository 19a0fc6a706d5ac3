/*
 * Wraps one inflated notification row for a RecyclerView and exposes its avatar, title, creation
 * time, photo and more-button views as fields.
 */
package lorleno.notification.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.notification.databinding.ItemNotificationBinding

class NotificationItemViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Named ivProfileImage here though the layout id is ivAvatar.
     */
    val ivProfileImage = binding.ivAvatar
    val tvTitle = binding.tvTitle
    val tvCreateTime = binding.tvCreateTime
    val ivPhoto = binding.ivPhoto
    val btnMore = binding.btnMore
}
