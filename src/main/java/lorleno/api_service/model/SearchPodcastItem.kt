/*
 * A podcast search result where every field is nullable and description defaults to an empty
 * string.
 */
package lorleno.api_service.model

import java.math.BigInteger
import java.util.Date

data class SearchPodcastItem(
    val id: BigInteger?,
    val name: String?,
    val user: UserInfo?,
    val coverImageUrl: String?,
    val description: String? = "",
    val totalListeners: Int?,
    val totalLikes: Int?,
    val totalGifts: Int?,
    val createdAt: Date?
)
