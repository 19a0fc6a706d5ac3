/*
 * Pairs one uid and a creation time with a nullable FollowingUser profile.
 */
package lorleno.api_service.model

import java.util.Date

data class FollowingItem(
    val targetUid: String? = null,
    val createdAt: Date? = null,
    val user: FollowingUser? = null
)
