/*
 * Holds the optional id and name of one category, and both default to null.
 */
package lorleno.live_filter_feed.model

data class CategoryItem(
    val id: Int? = null,
    val name: String? = null
)
