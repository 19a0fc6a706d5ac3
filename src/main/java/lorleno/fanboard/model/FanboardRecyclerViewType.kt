/*
 * Integer view-type constants that each fanboard row item passes to its base item.
 */
package lorleno.fanboard.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class FanboardRecyclerViewType(type:Int) : BaseRecyclerViewItem(type) {

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_POST = 2
        const val TYPE_COMMENT = 3
        const val TYPE_COMMENT_COUNT = 4
    }

}
