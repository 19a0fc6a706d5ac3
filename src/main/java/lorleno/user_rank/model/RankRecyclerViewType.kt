/*
 * Defines the distinct view-type integers that the three rank list item classes pass to
 * BaseRecyclerViewItem.
 */
package lorleno.user_rank.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class RankRecyclerViewType  constructor(
    viewType: Int
) : BaseRecyclerViewItem(viewType) {
    companion object {
        const val TYPE_PROFILE = 1
        const val TYPE_COIN = 2
        const val TYPE_RANK = 3
    }
}
