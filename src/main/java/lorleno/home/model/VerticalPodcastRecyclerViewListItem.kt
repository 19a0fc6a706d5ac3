package lorleno.home.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

// Recycler view item type 6: podcast entry in a vertical list.
data class VerticalPodcastRecyclerViewListItem(
    val row: Int = 0,
    val totalComments: Int? = null,
    val coverImageUrl: String? = null,
    val name: String? = null,
    val totalListeners: Int? = null,
    val createdAt: StrFormatter.StrDurationWrapper? = null,
    val id: String? = null,
    val totalLikes: Int? = null,
    val user: UserInfo? = null,
    val totalGifts: Int? = null,
    val categories: List<ContentCategory>? = null
) : BaseRecyclerViewItem(
    type = HomeRecyclerViewType.TYPE_VERTICAL_PODCAST
)
