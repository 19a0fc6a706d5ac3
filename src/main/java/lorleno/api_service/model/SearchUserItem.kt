package lorleno.api_service.model

/**
 * Only the two image URLs may be null; name, tag and uid are declared non-null.
 */
data class SearchUserItem(
    val displayName: String,
    val profileImageUrl: String?, // URL can be null
    val tagName: String,
    val uid: String,
    val badgeUrl: String? // URL can be null
)
