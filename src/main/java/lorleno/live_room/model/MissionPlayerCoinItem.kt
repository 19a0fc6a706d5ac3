/*
 * Row model for a mission player together with a BigInteger coin count, with the same player
 * fields as MissionPlayerItem but tagged TYPE_MISSION_PLAYER_COIN.
 */
package lorleno.live_room.model

import java.math.BigInteger
import lorleno.ui_components.base.BaseRecyclerViewItem

data class MissionPlayerCoinItem(
    val uid: String? = null,
    val profileImageUrl: String? = null,
    val displayName: String? = null,
    val tagName: String? = null,
    val coins: BigInteger? = null
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_MISSION_PLAYER_COIN)
