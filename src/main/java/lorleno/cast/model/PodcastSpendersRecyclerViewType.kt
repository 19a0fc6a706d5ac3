/*
 * View type codes for a spender list with a header row, one row per spender, and a footer.
 */
package lorleno.cast.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class PodcastSpendersRecyclerViewType(type: Int) : BaseRecyclerViewItem(type){
    companion object{
        const val TYPE_HEADER = 4
        const val TYPE_SPENDER = 5
        const val TYPE_FOOTER = 6
    }
}
