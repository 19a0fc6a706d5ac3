package lorleno.api_service.model

/**
 * An event a creator can pick when going live.
 */
data class EventItem(
    val id: Int? = null,
    val imageUrl: String? = null
)
