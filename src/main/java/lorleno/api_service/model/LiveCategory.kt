package lorleno.api_service.model

/**
 * A live category's id, name and image, all of them nullable.
 */
data class LiveCategory(
    val id: Int? = null,
    val name: String? = null,
    val imageUrl: String? = null
)
