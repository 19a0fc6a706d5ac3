package lorleno.api_service.model

/**
 * The user's favourites playlist and its podcasts.
 */
data class UserFavoriteCasts(
    val id: Int? = null,
    val name: String? = null,
    val casts: List<UserPodcastItem>? = null
)
