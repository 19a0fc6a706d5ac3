/*
 * Followed-podcast row tagged TYPE_FOLLOWING_PODCAST; all four strings are required, non-null and
 * have no defaults.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class FollowingPodcastItem(
    val podcastId: String,
    val podcastImageUrl: String,
    val podcastName: String,
    val displayName: String
): BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_FOLLOWING_PODCAST)
