/*
 * Describes one banner: image, link, creation date, active flag, order and token requirement; no
 * field carries a Gson key name.
 */
package lorleno.api_service.model

import java.math.BigInteger
import java.util.Date

data class BannerItem(
    val id: BigInteger? = null,
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val createdAt: Date? = null,
    val active: Boolean = false,
    val order: Int = 0,
    val requiredToken: Boolean = false,
    val eventType: String? = null
)
