/*
 * Supporter avatar row, tagged TYPE_MISSION_SUPPORTER; the image URL may be null.
 */
package lorleno.live_room.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class MissionSupporterItem(val profileImageUrl: String? = null) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_MISSION_SUPPORTER)
