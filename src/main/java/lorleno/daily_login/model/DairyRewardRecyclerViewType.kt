/*
 * Defines the view-type codes that the reward row models pass to BaseRecyclerViewItem, and each
 * code must stay distinct.
 */
package lorleno.daily_login.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class DairyRewardRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_DAIRY_REWARD = 1
        const val TYPE_COMBO = 2
        const val TYPE_SMALL_COMBO_REWARD = 3
    }
}
