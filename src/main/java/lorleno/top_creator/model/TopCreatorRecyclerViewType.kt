/*
 * Defines integer list row codes as constants and builds a BaseRecyclerViewItem straight from any
 * code it is given.
 */
package lorleno.top_creator.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class TopCreatorRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CREATOR = 1
        const val TYPE_FOOTER = 99
    }
}
