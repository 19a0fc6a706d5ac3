/*
 * Holds the view-type codes that the row models pass to BaseRecyclerViewItem, and the class can
 * itself be built with any code.
 */
package lorleno.live_filter_feed.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class LiveRecyclerViewType : BaseRecyclerViewItem {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_LIVE = 1
        const val TYPE_FOOTER = 99
    }

    constructor(type: Int) : super(type)
}
