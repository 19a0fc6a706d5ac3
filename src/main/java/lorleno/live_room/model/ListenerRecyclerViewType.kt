/*
 * Holds the listener list's view-type constant, which here is only TYPE_LISTENER with value 1.
 */
package lorleno.live_room.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class ListenerRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_LISTENER = 1
    }
}
