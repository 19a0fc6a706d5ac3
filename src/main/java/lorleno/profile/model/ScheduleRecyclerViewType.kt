/*
 * Holds the integer view-type tags that the schedule row classes pass to BaseRecyclerViewItem; all
 * four values differ.
 */
package lorleno.profile.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class ScheduleRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_DATE = 1
        const val TYPE_FOLLOWING = 2
        const val TYPE_EDIT = 3
        const val TYPE_VIEW = 4
    }
}
