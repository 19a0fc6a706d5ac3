/*
 * View type codes that tell the list apart: room header, total, gift, small total and footer rows.
 */
package lorleno.room_gift_summary.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class GiftSummaryRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {

    companion object {
        const val TYPE_LIVE_INFO = 1
        const val TYPE_SUM = 2
        const val TYPE_GIFT = 3
        const val TYPE_SUM_SMALL = 4
        const val TYPE_FOOTER = 99
    }

}
