/*
 * Carries the image, text and rewards for a badge activity without progress data, tagged with the
 * BADGE_ACTIVITY type code.
 */
package lorleno.achievement.model

import lorleno.api_service.model.AchievementReward
import lorleno.ui_components.base.BaseRecyclerViewItem

data class BadgeActivityViewItem(val id: Int?,
                                 val imageUrl: String?,
                                 val title: String?,
                                 val desc: String?,
                                 val rewards: List<AchievementReward>?) : BaseRecyclerViewItem(
    AchievementBadgeRecyclerViewType.BADGE_ACTIVITY)
