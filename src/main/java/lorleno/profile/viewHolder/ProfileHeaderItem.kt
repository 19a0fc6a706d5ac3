package lorleno.profile.viewHolder

/**
 * A section title row in the profile's cast lists.
 */
data class ProfileHeaderItem(
    val text: String
)
