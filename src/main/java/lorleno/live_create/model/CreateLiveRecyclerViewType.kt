/*
 * Holds the integer view-type tags that tell event rows apart from category rows in the
 * create-live list.
 */
package lorleno.live_create.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class CreateLiveRecyclerViewType(type: Int): BaseRecyclerViewItem(type) {

    companion object {
        const val TYPE_EVENT = 1
        const val TYPE_CATEGORY = 2
    }
}
