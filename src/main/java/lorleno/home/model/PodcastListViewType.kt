/*
 * String keys naming the top, following and recent podcast list views.
 */
package lorleno.home.model

object PodcastListViewType {
    const val TOP_VIEW: String = "top"
    const val FOLLOWING_VIEW: String = "following"
    const val RECENT_VIEW: String = "recent"
}
