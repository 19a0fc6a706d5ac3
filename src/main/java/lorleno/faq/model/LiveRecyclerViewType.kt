/*
 * Defines the view-type number shared by FAQ items and the adapter.
 */
package lorleno.faq.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class LiveRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_FAQ = 1

    }
}
