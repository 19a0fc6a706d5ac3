/*
 * Carries the same podcast fields as the TYPE_PODCAST item but is tagged TYPE_PODCAST_SMALL_FIX.
 * It adds a string number and has no categories. Every field except row defaults to null.
 */
package lorleno.home.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

data class PodcastSmallFixRecyclerViewListItem(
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
): BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_PODCAST_SMALL_FIX)
