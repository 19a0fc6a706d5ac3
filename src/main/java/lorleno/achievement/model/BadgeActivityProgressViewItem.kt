/*
 * Carries the display data for a badge activity that tracks progress, tagged with the
 * BADGE_ACTIVITY_PROGRESS type code.
 */
package lorleno.achievement.model

import lorleno.api_service.model.AchievementReward
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * The id, text and rewards fields are nullable with no default, so callers must pass them, even as
 * null; progress, the two counters and both flags default to zero or false.
 */
data class BadgeActivityProgressViewItem(val id: Int?,
                                         val achievementId: Int?,
                                         val imageUrl: String?,
                                         val title: String?,
                                         val desc: String?,
                                         val progressText: String?,
                                         val progress: Float = 0f,
                                         val progressValue: Int = 0,
                                         val maxProgressValue: Int = 0,
                                         val isRedeem: Boolean = false,
                                         val isFinished: Boolean = false,
                                         val rewards: List<AchievementReward>?) : BaseRecyclerViewItem(
    AchievementBadgeRecyclerViewType.BADGE_ACTIVITY_PROGRESS)
