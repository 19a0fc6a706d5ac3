/*
 * Defines the integer view-type constants that the three row classes pass to BaseRecyclerViewItem.
 */
package lorleno.notification.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class NotificationRecyclerViewType(type: Int): BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_NOTIFICATION = 1
        const val TYPE_FOLLOWER = 2
        const val TYPE_DATE = 3
    }
}
