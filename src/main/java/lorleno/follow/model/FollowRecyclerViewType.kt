/*
 * Holds view-type codes 1 and 2 that tag follower and following list rows.
 */
package lorleno.follow.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class FollowRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {

    companion object {
        const val TYPE_FOLLOWER = 1

        const val TYPE_FOLLOWING = 2
    }
}
