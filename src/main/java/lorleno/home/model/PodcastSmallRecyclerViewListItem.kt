/*
 * Describes one small podcast row for recycler lists, tagged with the TYPE_PODCAST_SMALL view type
 * passed to BaseRecyclerViewItem.
 */
package lorleno.home.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

/**
 * Every parameter has a default, so a bare constructor call gives row 0 and leaves every other
 * field null.
 */
data class PodcastSmallRecyclerViewListItem(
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
