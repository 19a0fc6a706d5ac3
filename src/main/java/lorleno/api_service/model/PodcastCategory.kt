/*
 * Describes a podcast category by name, numeric id and image URL.
 */
package lorleno.api_service.model

data class PodcastCategory(
    val name: String? = null,
    val id: Int? = null,
    val imageUrl: String? = null,
)
