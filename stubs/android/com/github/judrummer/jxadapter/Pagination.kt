// Stand-in for com.github.judrummer.jxadapter.onPaginationLoadMore (judrummer JxAdapter, not
// served): calls loadMore when the list is shown or scrolled to within visibleThreshold rows of
// its end while its JxPaginationAdapter has a next page and is not loading.
package com.github.judrummer.jxadapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.onPaginationLoadMore(visibleThreshold: Int = 2, loadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val adapter = recyclerView.adapter as? JxPaginationAdapter ?: return
            if (!adapter.paginationHasNext || adapter.paginationLoading) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1 - visibleThreshold) loadMore()
        }
    })
}
