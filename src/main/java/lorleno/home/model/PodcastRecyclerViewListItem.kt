/*
 * Immutable home list item for one podcast, tagged TYPE_PODCAST. Every field except row is
 * nullable and defaults to null, so callers set only what they have, and createdAt holds a
 * StrFormatter duration wrapper.
 */
package lorleno.home.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

data class PodcastRecyclerViewListItem(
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
): BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_PODCAST)
