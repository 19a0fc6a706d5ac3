/*
 * When a badge-list scroll comes to rest, it reads the snapped item's position and selects the
 * matching indicator. On any other multiple of itemCount, it jumps back to position itemCount so
 * the list appears to wrap.
 */
package lorleno.live_room.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.adapter.LiveRoomRecyclerViewAdapter

/**
 * Event Badge Scroll Listener, make event-badge scroll always works
 */
class EventBadgeScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val layoutManager: LinearLayoutManager,
    private val badgeView: RecyclerView,
    private val activity: LiveRoomMainActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = snapHelper.findSnapView(layoutManager)
            // With no snap view, the position falls back to 0.
            val pos = snapView?.let { layoutManager.getPosition(it) } ?: 0

            val itemCount: Int = (badgeView.adapter as LiveRoomRecyclerViewAdapter).itemCount

            try {
                // Modulo folds the position into the item range; for example, itemCount 4 and pos
                // 9 select 1.
                activity.binding.indicatorEventBadge.setSelected(pos % itemCount)

                if (pos != itemCount) {
                    // With itemCount 4, resting at 0 or 8 jumps to 4, which shows the same item
                    // index 0.
                    if (pos % itemCount == 0) {
                        // Set item back to the first
                        layoutManager.scrollToPositionWithOffset(itemCount, 0)
                    }
                }
            }catch (e: ArithmeticException) {
                // "itemCount" is 0, an ArithmeticException raised, just ignore it

            }

        }
    }
}
