package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * A podcast of the paged trending list on the podcast home feed; drawn by the recent-play card.
 */
data class TrendingCasterPodcastItem(
    val id: String,
    val coverImageUrl: String,
    val name: String,
    val displayName: String?,
    val categoryName: String?
) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_RECENT_PLAY_PODCAST)
