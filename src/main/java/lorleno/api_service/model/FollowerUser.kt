/*
 * Profile fields for one user; every field is nullable and defaults to null.
 */
package lorleno.api_service.model

data class FollowerUser(
    val uid: String? = null,
    val tagName: String? = null,
    val isFollowing: Boolean? = null,
    val profileImageUrl: String? = null,
    val displayName: String? = null,
    val badgeUrl: String? = null
)
