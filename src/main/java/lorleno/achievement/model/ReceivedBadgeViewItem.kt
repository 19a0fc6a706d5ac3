/*
 * Holds a received badge with its achievement id, amount, description and rewards, tagged with the
 * RECEIVED_BADGE type code.
 */
package lorleno.achievement.model

import lorleno.api_service.model.AchievementReward
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * All properties are nullable without defaults, so every one must be passed, even as null.
 */
data class ReceivedBadgeViewItem(val id: Int?,
                                 val achievementId: Int?,
                                 val imageUrl: String?,
                                 val title: String?,
                                 val amount: Int?,
                                 val description: String?,
                                 val rewards: List<AchievementReward>?) : BaseRecyclerViewItem(
    AchievementBadgeRecyclerViewType.RECEIVED_BADGE)
