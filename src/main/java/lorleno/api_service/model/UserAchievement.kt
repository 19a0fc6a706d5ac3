package lorleno.api_service.model

import java.util.Date

/**
 * A user's achievement record, linked by userUid and achievementId, with amount, month and year,
 * all nullable.
 */
data class UserAchievement(
    val id: Int? = null,
    val userUid: String? = null,
    val achievementId: Int? = null,
    val achievement: Achievement? = null,
    val setFinished: Boolean? = null,
    val createdAt: Date? = null,
    val amount: Int? = null,
    val month: Int? = null,
    val year: Int? = null
)
