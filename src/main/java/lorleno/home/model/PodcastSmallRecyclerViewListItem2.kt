package lorleno.home.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

/**
 * Same fields and the same 55 as PodcastSmallRecyclerViewListItem, yet instances of the two
 * classes never compare equal.
 */
data class PodcastSmallRecyclerViewListItem2(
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
) : BaseRecyclerViewItem(55)
