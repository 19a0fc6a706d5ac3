/*
 * Integer view-type codes that gang row items hand to BaseRecyclerViewItem, so an adapter can tell
 * row kinds apart and pick a layout for each.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class GangRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    /**
     * Values run from 1 to 11 and must stay distinct, since two row kinds sharing a code could not
     * be told apart by type.
     */
    companion object {
        const val TYPE_GANG_COLOR_HEADER = 1
        const val TYPE_GANG_COLOR_USER = 2
        const val TYPE_GANG_COLOR_USER_EMPTY = 3
        const val TYPE_GANG_CONDITION_HEADER = 4
        const val TYPE_GANG_CONDITION_TABLE_HEADER = 5
        const val TYPE_GANG_CONDITION_TABLE_DATA = 6
        const val TYPE_GANG_HEADER = 7
        const val TYPE_GANG_HEADER_PROGRESS = 8
        const val TYPE_GANG_HEADER_TABS = 9
        const val TYPE_GANG_HEADER_USER = 10
        const val TYPE_GANG_HISTORY_USER = 11
    }
}
