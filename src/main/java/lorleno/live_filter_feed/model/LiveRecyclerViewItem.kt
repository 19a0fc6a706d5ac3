/*
 * Row model for one live session, tagged with TYPE_LIVE, and every property is nullable with a
 * null default.
 */
package lorleno.live_filter_feed.model

import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

/**
 * The generated equals, hashCode and copy cover only these constructor properties, not the type
 * code passed to the base class.
 */
data class LiveRecyclerViewItem(
    val id: String? = null,
    val title: String? = null,
    val coverImageUrl: String? = null,
    val description: String? = null,
    val currentListeners: Int? = null,
    val user: UserItem? = null,
    val categories: List<CategoryItem>? = null,
    val tagLive: List<TagItem>? = null,
    val createdAt: StrFormatter.StrDurationWrapper? = null,
    val endedAt: StrFormatter.StrDurationWrapper? = null
) : BaseRecyclerViewItem(LiveRecyclerViewType.TYPE_LIVE)
