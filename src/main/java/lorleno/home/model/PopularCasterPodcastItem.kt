package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * A podcast of the top grid on the podcast home feed; drawn by the recent-play card.
 */
data class PopularCasterPodcastItem(
    val id: String,
    val coverImageUrl: String,
    val name: String,
    val totalListeners: Int,
    val displayName: String?
) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_RECENT_PLAY_PODCAST)
