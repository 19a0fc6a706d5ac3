/*
 * Holds the optional uid, display name and profile image URL of a live row's user.
 */
package lorleno.live_filter_feed.model

data class UserItem(
    val uid: String? = null,
    val displayName: String? = null,
    val profileImageUrl: String? = null
)
