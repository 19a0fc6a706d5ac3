/*
 * Wraps a caller-chosen view type; ACHIEVEMENT_REWARD is the one defined value.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class NotiRewardRecyclerViewType(type: Int): BaseRecyclerViewItem(type) {
    companion object {
        const val ACHIEVEMENT_REWARD = 1
    }
}
