/*
 * Lays out every item on each pass. It scraps the attached views, places items one by one into an
 * occupancy table with spans columns, and positions each one as an exactly measured block of
 * square cells, shifted by the scroll offset. A cell's side is the space across divided by spans.
 * Scrolling clamps the offset between zero and the last layout's content length minus the visible
 * length, then lays everything out again.
 */
package lorleno.ui_components.layoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of square cells, spans across, where each item covers the SpanSize its lookup gives; items
 * go, in order, to the first free place that fits them.
 */
class SpannedGridLayoutManager(
    private val orientation: Orientation,
    private val spans: Int
) : RecyclerView.LayoutManager() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    fun interface SpanSizeLookup {
        fun getSpanSize(position: Int): SpanSize
    }

    private var spanSizeLookup: SpanSizeLookup = SpanSizeLookup { SpanSize(1, 1) }
    private var canScrollVertically = true
    private var scrollOffset = 0
    /**
     * Pixel length of the content along the scroll axis, set at the end of each layout and read by
     * scrollBy.
     */
    private var contentLength = 0

    fun setSpanSizeLookup(lookup: SpanSizeLookup) {
        spanSizeLookup = lookup
        requestLayout()
    }

    fun setCanScrollVertically(canScroll: Boolean) {
        canScrollVertically = canScroll
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || spans <= 0) return
        val across = if (orientation == Orientation.VERTICAL) width - paddingLeft - paddingRight
        else height - paddingTop - paddingBottom
        // Integer division leaves the remainder unused at the far edge; e.g. 1000 across with 3
        // spans gives cells of 333 and 1 spare pixel.
        val cell = if (across > 0) across / spans else 0
        // taken[row] holds the occupied columns of that row
        val taken = mutableListOf<BooleanArray>()
        fun free(row: Int, col: Int, size: SpanSize): Boolean {
            if (col + size.width > spans) return false
            for (r in row until row + size.height) {
                val line = taken.getOrNull(r) ?: continue
                for (c in col until col + size.width) if (line[c]) return false
            }
            return true
        }
        var end = 0
        for (position in 0 until itemCount) {
            // Width is clamped to 1..spans so every block fits across and the search below ends;
            // height only has a floor of 1.
            val size = spanSizeLookup.getSpanSize(position).let { SpanSize(it.width.coerceIn(1, spans), maxOf(1, it.height)) }
            var row = 0
            var col = 0
            // Each item's search restarts at row 0, so a later small item can fill a gap. E.g.
            // with 3 spans, a 2x2 item goes to row 0, column 0. A following 2x1 item finds no room
            // until row 2, and a 1x1 item after that goes back to row 0, column 2.
            while (!free(row, col, size)) {
                col++
                if (col >= spans) { col = 0; row++ }
            }
            while (taken.size < row + size.height) taken.add(BooleanArray(spans))
            for (r in row until row + size.height) for (c in col until col + size.width) taken[r][c] = true
            val view = recycler.getViewForPosition(position)
            addView(view)
            val w = cell * size.width
            val h = cell * size.height
            // The first spec is the width: w, the size across, in vertical mode, and h, the size
            // along, in horizontal mode.
            view.measure(View.MeasureSpec.makeMeasureSpec(if (orientation == Orientation.VERTICAL) w else h, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(if (orientation == Orientation.VERTICAL) h else w, View.MeasureSpec.EXACTLY))
            if (orientation == Orientation.VERTICAL) {
                val left = paddingLeft + col * cell
                val top = paddingTop + row * cell - scrollOffset
                layoutDecorated(view, left, top, left + w, top + h)
            } else {
                val left = paddingLeft + row * cell - scrollOffset
                val top = paddingTop + col * cell
                layoutDecorated(view, left, top, left + h, top + w)
            }
            // end becomes the pixel length down to the bottom of the lowest occupied row; e.g.
            // with cells of 100, an item at row 2 with height 2 makes end at least 400.
            end = maxOf(end, (row + size.height) * cell)
        }
        contentLength = end
    }

    override fun canScrollVertically(): Boolean = orientation == Orientation.VERTICAL && canScrollVertically

    override fun canScrollHorizontally(): Boolean = orientation == Orientation.HORIZONTAL

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, height - paddingTop - paddingBottom, recycler, state)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, width - paddingLeft - paddingRight, recycler, state)

    private fun scrollBy(delta: Int, visible: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // When the content is shorter than the visible length, max is 0 and no scroll is consumed.
        val max = maxOf(0, contentLength - visible)
        val target = (scrollOffset + delta).coerceIn(0, max)
        val consumed = target - scrollOffset
        scrollOffset = target
        // Every view is laid out again at the new offset, so the items move by exactly the
        // consumed amount.
        onLayoutChildren(recycler, state)
        return consumed
    }
}
