/*
 * Carries the casts listed by ProfilePopularSectionViewHolder's nested list.
 */
package lorleno.profile.viewHolder

data class ProfilePopularSection(
    val casts: List<CastItem>
)
