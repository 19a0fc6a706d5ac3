// Stand-in for com.github.judrummer.jxadapter.JxPaginationAdapter (judrummer JxAdapter, not
// served): a JxAdapter with a loading row at the end while paginationLoading is set, and the
// paging state that RecyclerView.onPaginationLoadMore reads.
package com.github.judrummer.jxadapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

class JxPaginationAdapter(jxItemTypeBuilder: JxAdapter.() -> Unit) : JxAdapter(jxItemTypeBuilder) {

    var paginationHasNext: Boolean = false
        @JvmName("assignPaginationHasNext") set

    var paginationLoading: Boolean = false
        @JvmName("assignPaginationLoading") set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    fun setPaginationHasNext(hasNext: Boolean) {
        paginationHasNext = hasNext
    }

    fun setPaginationLoading(loading: Boolean) {
        paginationLoading = loading
    }

    override fun getItemCount(): Int = items.size + if (paginationLoading) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position == items.size) LOADING_VIEW_TYPE else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JxViewHolder<Any> {
        if (viewType != LOADING_VIEW_TYPE) return super.onCreateViewHolder(parent, viewType)
        val row = FrameLayout(parent.context)
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return object : JxViewHolder<Any>(row) {
            override fun bind(item: Any) {}
        }
    }

    override fun onBindViewHolder(holder: JxViewHolder<Any>, position: Int) {
        if (position < items.size) super.onBindViewHolder(holder, position)
    }

    private companion object {
        const val LOADING_VIEW_TYPE = Int.MAX_VALUE
    }
}
