/*
 * Carries a recently played podcast's id, image URL, name and display name as one required,
 * non-null TYPE_RECENT_PLAY_PODCAST item.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class RecentPlayPodcastItem(
    val podcastId: String,
    val podcastImageUrl: String,
    val podcastName: String,
    val displayName: String
) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_RECENT_PLAY_PODCAST)
