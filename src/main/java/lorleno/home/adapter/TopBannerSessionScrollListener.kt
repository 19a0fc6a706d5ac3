/*
 * Runs each time a looping banner list comes to rest. It finds the snapped page and updates the
 * page indicator to the matching real banner. When needed, it moves the list back to the copy at
 * index list.size, then asks the adapter to restart auto-scrolling. It depends on the adapter's
 * mTopBannerLayoutManager being the layout manager of this banner list.
 */
package lorleno.home.adapter

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import lorleno.home.model.TopBannerSessionItem
import lorleno.home.viewHolder.TopBannerSessionViewHolder

class TopBannerSessionScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val adapter: HomeRecyclerViewAdapter,
    private val item: TopBannerSessionItem,
    private val holder: TopBannerSessionViewHolder
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val snappedView = snapHelper.findSnapView(adapter.mTopBannerLayoutManager)
            // Falls back to 0 when no view is snapped or the layout manager is null.
            val currentPosition = snappedView?.let { adapter.mTopBannerLayoutManager?.getPosition(it) } ?: 0
            // The modulo maps an adapter position to a real banner, so item.list must not be empty
            // here. For example, with 3 banners, position 7 selects indicator 1.
            holder.bannerPageIndicator.selected = currentPosition % item.list.size
            // On a lap boundary, jump back to position list.size so the banner can keep looping
            if (currentPosition != item.list.size && currentPosition % item.list.size == 0) {
                // For example, with 3 banners, coming to rest at 0 or 6 jumps to position 3, while
                // resting at 3 is left alone.
                adapter.mTopBannerLayoutManager?.scrollToPositionWithOffset(/* position = */ item.list.size, 0)
            }
            adapter.startBannerAutoScroll(holder, item)
        }
    }
}
