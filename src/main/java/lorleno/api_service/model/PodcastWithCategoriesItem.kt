/*
 * Pairs an optional podcast list with an optional category list.
 */
package lorleno.api_service.model

data class PodcastWithCategoriesItem (
    val podcasts: List<PodcastItem>? = null,
    val categories: List<PodcastCategory>? = null,
)
