/*
 * Mutable row model for an event badge, always tagged with the TYPE_EVENT_BADGE view type when
 * constructed.
 */
package lorleno.live_room.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class EventBadgeItem(
    var imageUrl: String? = null,
    var linkUrl: String? = null,
    var isRequireToken: Boolean = false,
    var id: Int? = null
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_EVENT_BADGE)
