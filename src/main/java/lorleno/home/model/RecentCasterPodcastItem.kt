package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * A podcast of the recent row on the podcast home feed; drawn by the recent-play card.
 */
data class RecentCasterPodcastItem(
    val id: String,
    val coverImageUrl: String,
    val name: String,
    val displayName: String?
) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_RECENT_PLAY_PODCAST)
