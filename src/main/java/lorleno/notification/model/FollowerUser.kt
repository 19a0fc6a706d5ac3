/*
 * Holds the user fields nested in a follower row; every field is nullable and defaults to null.
 */
package lorleno.notification.model

data class FollowerUser(
    val uid: String? = null,
    val tagName: String? = null,
    val isFollowing: Boolean? = null,
    val profileImageUrl: String? = null,
    val displayName: String? = null
)
