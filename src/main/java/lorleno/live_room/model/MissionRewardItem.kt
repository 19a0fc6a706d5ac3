/*
 * Reward row for a recycler list, tagged TYPE_MISSION_REWARD; any field may be null.
 */
package lorleno.live_room.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class MissionRewardItem(
    val rewardImageUrl: String? = null,
    val name: String? = null,
    val desc: String? = null
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_MISSION_REWARD)
