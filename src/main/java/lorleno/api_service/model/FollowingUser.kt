/*
 * Holds the same nullable profile fields as FollowerUser, each defaulting to null.
 */
package lorleno.api_service.model

data class FollowingUser(
    val uid: String? = null,
    val tagName: String? = null,
    val isFollowing: Boolean? = null,
    val profileImageUrl: String? = null,
    val displayName: String? = null,
    val badgeUrl: String? = null
)
