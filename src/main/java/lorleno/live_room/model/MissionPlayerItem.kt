/*
 * Row model for a mission player's uid, avatar and names, tagged TYPE_MISSION_PLAYER, with every
 * field defaulting to null.
 */
package lorleno.live_room.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class MissionPlayerItem(
    val uid: String? = null,
    val profileImageUrl: String? = null,
    val displayName: String? = null,
    val tagName: String? = null
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_MISSION_PLAYER)
