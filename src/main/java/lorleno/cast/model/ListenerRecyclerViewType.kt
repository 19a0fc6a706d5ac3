/*
 * Holds the view-type constant that ListenerRecyclerViewItem passes to its base class.
 */
package lorleno.cast.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class ListenerRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_LISTENER = 1
    }
}
