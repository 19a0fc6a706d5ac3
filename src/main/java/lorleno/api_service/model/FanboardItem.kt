/*
 * Describes one fanboard post: its owner, content, counts, type, publish flag and image data.
 * Every field is read-only, nullable and defaults to null.
 */
package lorleno.api_service.model

import java.util.Date

data class FanboardItem(
    val boardOwner: UserInfo? = null,
    val content: String? = null,
    val createdAt: Date? = null,
    val id: Int? = null,
    val totalComment: Int? = null,
    val totalDislikes: Int? = null,
    val totalLikes: Int? = null,
    val type: String? = null,
    val isPublished: Boolean? = null,
    val data: FanboardData? = null,
)
