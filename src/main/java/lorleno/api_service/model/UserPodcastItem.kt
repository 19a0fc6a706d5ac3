/*
 * Holds one podcast entry with its author, media links and counters; every field is nullable, so
 * callers must handle missing values.
 */
package lorleno.api_service.model

import java.math.BigInteger
import java.util.Date

data class UserPodcastItem(
    val id: BigInteger?,
    val name: String?,
    val description: String?,
    val user: UserInfo?,
    val coverImageUrl: String?,
    val totalComments: Int?,
    val totalGifts: Int?,
    val totalLikes: Int?,
    val totalListeners: Int?,
    val createdAt: Date?,
    val voiceFileUrl: String?
)
