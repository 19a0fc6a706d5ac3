/*
 * Carries one integer tag_id and defines no further behaviour.
 */
package lorleno.api_service.model

data class TagPodcastInsertInput(
    val tag_id: Int
)
