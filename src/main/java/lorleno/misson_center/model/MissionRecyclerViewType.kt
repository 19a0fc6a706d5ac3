/*
 * Defines the integer view-type codes that tag each mission list item for the recycler view.
 */
package lorleno.misson_center.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class MissionRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_TASK = 1
        const val TYPE_REWARD_DETAIL = 2
    }
}
