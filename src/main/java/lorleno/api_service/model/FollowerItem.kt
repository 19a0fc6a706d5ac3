/*
 * Pairs two uids and a creation time with a nullable FollowerUser profile.
 */
package lorleno.api_service.model

import java.util.Date

data class FollowerItem(
    val targetUid: String? = null,
    val userUid: String? = null,
    val createdAt: Date? = null,
    val user: FollowerUser? = null
)
