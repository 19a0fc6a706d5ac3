package lorleno.api_service.model

/**
 * A playlist with a required id and a nullable name.
 */
data class FavoritePlaylist(
    val id: Int,
    val name: String?
)
