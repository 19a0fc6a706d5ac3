package lorleno.api_service.model

/**
 * One level-up method; every field is nullable and defaults to null.
 */
data class LevelUpMethod(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val type: String? = null,
    val imageUrl: String? = null
)
