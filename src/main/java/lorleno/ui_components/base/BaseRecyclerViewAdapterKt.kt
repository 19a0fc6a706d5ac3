/*
 * Adds a scroll listener that calls back when the list nears its end, for example to load more
 * items.
 */
@file:JvmName("BaseRecyclerViewAdapterKt")

package lorleno.ui_components.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.onLoadMore(callback: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = childCount
            val totalItemCount = layoutManager?.itemCount ?: 0
            // For a staggered grid, only the first span's first visible position is used; any
            // other layout manager throws on the first scroll.
            val firstVisibleItem = when (val lm = layoutManager) {
                is LinearLayoutManager -> lm.findFirstVisibleItemPosition()
                is GridLayoutManager -> lm.findFirstVisibleItemPosition()
                is StaggeredGridLayoutManager -> if (lm.childCount > 0) {
                    lm.findFirstVisibleItemPositions(null)[0]
                } else 0
                else -> throw IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or GridLayoutManager or StaggeredGridLayoutManager")
            }
            val visibleThreshold = 5

            // Fires when at most five items lie past the visible ones. For example, with 20 items,
            // 6 children and first visible 9, 20-6=14 <= 9+5=14, so it fires, and it fires again
            // on every later scroll that still meets this.
            if (totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold) ||
                totalItemCount == 0) {
                callback.invoke()
            }
        }
    })
}
