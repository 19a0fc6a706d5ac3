/*
 * Holds the integer view-type codes that each VIP row model passes to BaseRecyclerViewItem, so
 * rows of different kinds carry distinct type values.
 */
package lorleno.vip.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class VipRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_PAGE_HEADER = 1
        const val TYPE_WARNING = 2
        const val TYPE_DETAIL = 3
        const val TYPE_LIST_HEADER = 4
        const val TYPE_LIST_BODY = 5
        const val TYPE_LIST_BODY_EMPTY = 6
        const val TYPE_LIST_FOOTER = 7
        const val TYPE_DISABLE = 8
        /**
         * The codes 9 and 10 are not defined here.
         */
        const val TYPE_PACKAGE_FEATURE = 11
    }
}
