/*
 * Holds an info chat message as a list row of view type TYPE_INFO.
 */
package lorleno.live_room.model

import java.math.BigInteger

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Unlike the gift items it lacks createAt, and user may be omitted.
 */
data class ChatInfoItem(
    val id: BigInteger? = null,
    val user: UserInfo? = null,
    val messageType: String? = null,
    val messageData: String? = null,
    val message: String? = null,
    val rankingNo: Int = 0
): BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_INFO)
