/*
 * Describes one podcast item with its text, counters, timestamps, owning user, categories, voice
 * file URL and status, all nullable.
 */
package lorleno.api_service.model

import java.math.BigInteger
import java.util.Date

/**
 * Properties carry no serialized-name annotations, unlike PkInfo, so any JSON mapping uses these
 * exact names, such as coverImageURL.
 */
data class PodcastItem(
    val id: BigInteger? = null,
    val name: String? = null,
    val description: String? = null,
    val coverImageURL: String? = null,
    val totalComment: Int? = null,
    val totalGifts: Int? = null,
    val totalLikes: Int? = null,
    val totalListener: Int? = null,
    val createAt: Date? = null,
    val updateAt: Date? = null,
    val user: UserInfo? = null,
    val categories: List<PodcastCategory>? = null,
    val voiceFileUrl: String? = null,
    val status: String? = null,
)
