/*
 * Row model for one mission item's progress, tagged TYPE_MISSION_ITEMS_PROGRESS, where every field
 * is nullable and defaults to null.
 */
package lorleno.live_room.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class MissionItemsProgressItem(
    val itemType: String? = null,
    val itemImageUrl: String? = null,
    val progressText: String? = null,
    val progress: Int? = null
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_MISSION_ITEMS_PROGRESS)
