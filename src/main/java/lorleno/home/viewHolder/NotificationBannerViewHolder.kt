/*
 * Holds one notification banner row from ItemNotificationBannerBinding, exposing its image, title,
 * body and close button views for an adapter to fill and wire up.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.home.databinding.ItemNotificationBannerBinding

class NotificationBannerViewHolder(val binding: ItemNotificationBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val ivNotiBanner = binding.ivNotiBanner
    val tvTitle = binding.tvTitle
    val tvBody = binding.tvBody
    val btnClose = binding.btnClose

    /**
     * Inflates unattached, leaving RecyclerView to add the row.
     */
    constructor(parent: ViewGroup) : this(
        ItemNotificationBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )
}
