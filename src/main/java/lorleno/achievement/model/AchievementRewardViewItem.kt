/*
 * Wraps a possibly null AchievementReward as a list item tagged with the ACHIEVEMENT_REWARD type
 * code.
 */
package lorleno.achievement.model

import lorleno.api_service.model.AchievementReward
import lorleno.ui_components.base.BaseRecyclerViewItem

data class AchievementRewardViewItem(
    val achievementReward: AchievementReward?
) : BaseRecyclerViewItem(AchievementBadgeRecyclerViewType.ACHIEVEMENT_REWARD)
