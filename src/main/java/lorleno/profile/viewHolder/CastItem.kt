/*
 * Holds the data one cast row shows; only user and description may be null.
 */
package lorleno.profile.viewHolder

import java.math.BigInteger
import java.util.Date

import lorleno.api_service.model.UserInfo

data class CastItem(
    val id: BigInteger,
    val name: String,
    val user: UserInfo?,
    val coverImageUrl: String,
    val description: String?,
    val totalListeners: Int,
    val totalLikes: Int,
    val totalGifts: Int,
    val createdAt: Date
)
