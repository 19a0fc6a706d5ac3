/*
 * Holds the top-banner section row: a nested banner list plus its page indicator.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rd.PageIndicatorView

import lorleno.home.databinding.ItemTopBannerSessionBinding

class TopBannerSessionViewHolder(val binding: ItemTopBannerSessionBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemTopBannerSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Neither view is configured here; the binder sets the banner list's adapter and keeps the
     * indicator in step with it.
     */
    val bannersRv: RecyclerView = binding.itemTopBannerSsRv
    val bannerPageIndicator: PageIndicatorView = binding.itemTopBannerSsPageIndicator
}
