/*
 * Keeps the event badge indicator in step with a snapping RecyclerView pager: once scrolling
 * settles, it maps the snapped page position onto the adapter's item count and may jump the list
 * to position size.
 */
package app.lorleno.vdo.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import app.lorleno.vdo.adapter.VdoRoomRecyclerViewAdapter

/**
 * 循环滚动停止时同步指示器位置的滚动监听器
 */
class VdoRoomScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val layoutManager: LinearLayoutManager,
    private val pagerView: RecyclerView,
    private val activity: VdoRoomActivity
) : RecyclerView.OnScrollListener() {

    /**
     * The pager's adapter must be a VdoRoomRecyclerViewAdapter, since the cast below sits outside
     * the try block.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = snapHelper.findSnapView(layoutManager)
            // With no snapped view, position falls back to 0, which selects the first indicator
            // and triggers the jump below.
            val position = snapView?.let { layoutManager.getPosition(it) } ?: 0

            val adapter = pagerView.adapter as VdoRoomRecyclerViewAdapter
            val size = adapter.itemCount

            try {
                activity.binding.indicatorEventBadge.selected = position % size
                // Example with 3 items: position 0 gives indicator 0 and jumps to 3, while
                // position 3 gives indicator 0 without jumping.
                if (position != adapter.itemCount && position % size == 0) {
                    layoutManager.scrollToPositionWithOffset(size, 0)
                }
            } catch (_: ArithmeticException) {
                // 列表为空时取模会除零
            }
        }
    }
}
