/*
 * List item for a load-more row, with a loading flag and fixed view type.
 */
package lorleno.ui_components.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class LoadMoreViewItem(
    val isLoading: Boolean = true
) : BaseRecyclerViewItem(VIEW_TYPE_LOAD_MORE) {
    companion object {
        const val VIEW_TYPE_LOAD_MORE = 9990
    }
}
