/*
 * Holds one banner image item for a RecyclerView adapter.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemTopBannerBinding

class TopBannerViewHolder(val binding: ItemTopBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflated against the parent for its layout params but not attached, since RecyclerView
     * attaches it.
     */
    constructor(parent: ViewGroup) : this(
        ItemTopBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val ivBanner: ImageView = binding.ivBanner
}
