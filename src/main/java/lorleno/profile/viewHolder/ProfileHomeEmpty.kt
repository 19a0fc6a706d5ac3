/*
 * Empty-state item; isMyProfile, false by default, decides whether an upload button appears.
 */
package lorleno.profile.viewHolder

data class ProfileHomeEmpty(
    val isMyProfile: Boolean = false
)
