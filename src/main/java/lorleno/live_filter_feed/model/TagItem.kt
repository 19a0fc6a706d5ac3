/*
 * One entry of a live row's tagLive list, holding an optional name.
 */
package lorleno.live_filter_feed.model

data class TagItem(
    val name: String? = null
)
