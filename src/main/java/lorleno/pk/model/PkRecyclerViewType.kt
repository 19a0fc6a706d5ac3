/*
 * Defines distinct integer view types that each item class passes to BaseRecyclerViewItem to mark
 * its row kind.
 */
package lorleno.pk.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class PkRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_TITLE = 41
        const val TYPE_SECTION_TITLE = 42
        const val TYPE_FEED = 43
        const val TYPE_EMPTY = 44
        const val TYPE_SUPPORTER = 45
    }
}
