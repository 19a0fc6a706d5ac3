/*
 * A live search result where id, title, totalLikes, totalListeners and createdAt are non-null.
 */
package lorleno.api_service.model

import java.math.BigInteger
import java.util.Date

data class SearchLiveItem(
    val id: BigInteger,
    val title: String,
    val description: String = "",
    val coverImageUrl: String?,
    val totalLikes: Int,
    val totalListeners: Int,
    val user: UserInfo?,
    val createdAt: Date,
    val source: String?
)
