package lorleno.home.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

/**
 * A row of the podcast list page (PodcastListFragment). Same fields and the same 55 as the home
 * feed's PodcastSmallRecyclerViewListItem, yet instances of the two classes never compare equal.
 */
data class PodcastListPageItem(
    val row: Int = 0,
    val totalComments: Int? = null,
    val coverImageUrl: String? = null,
    val number: String? = null,
    val name: String? = null,
    val totalListeners: Int? = null,
    val createdAt: StrFormatter.StrDurationWrapper? = null,
    val id: String? = null,
    val totalLikes: Int? = null,
    val user: UserInfo? = null,
    val totalGifts: Int? = null
) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_PODCAST_SMALL)
