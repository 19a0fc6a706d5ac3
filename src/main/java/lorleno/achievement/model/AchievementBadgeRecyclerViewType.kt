/*
 * Holds the five integer type codes that the achievement view items pass to BaseRecyclerViewItem
 * to tell their kinds apart.
 */
package lorleno.achievement.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class AchievementBadgeRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val BADGE_ACTIVITY_PROGRESS = 661
        const val BADGE_ACTIVITY = 663
        const val RECEIVED_BADGE = 665
        const val ACHIEVEMENT_REWARD = 667
        const val RECEIVED_BADGE_FEED = 669
    }
}
