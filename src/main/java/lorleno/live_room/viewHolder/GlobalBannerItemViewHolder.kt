/*
 * Wraps an ItemGlobalBannerBinding row, keeping its title text, content text, banner image and
 * movingLayout in fields so an adapter can fill them on each bind without repeated lookups.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_room.databinding.ItemGlobalBannerBinding

class GlobalBannerItemViewHolder(val binding: ItemGlobalBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvBannerTitle: TextView = binding.tvBannerTitle
    val tvContent: TextView = binding.tvBannerContent
    val ivBanner: ImageView = binding.ivBanner
    /**
     * Typed only as View, so callers get View-level operations such as translation or visibility,
     * not layout-specific ones.
     */
    val movingLayout: View = binding.movingLayout

    constructor(parent: ViewGroup) : this(
        ItemGlobalBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
