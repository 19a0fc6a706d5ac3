/*
 * Podcast category with an optional id and name, listed on each podcast row.
 */
package lorleno.podcast_filter_feed.model

data class PodcastCategoryItem(
  val id: Int? = null,
  val name: String? = null
)
