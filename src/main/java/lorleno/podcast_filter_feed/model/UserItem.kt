/*
 * User record; every field defaults to null, giving a no-argument constructor.
 */
package lorleno.podcast_filter_feed.model

data class UserItem(
    val uid: String? = null,
    val displayName: String? = null,
    val profileImageUrl: String? = null
)
