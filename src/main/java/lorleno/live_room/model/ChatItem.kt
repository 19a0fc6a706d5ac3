/*
 * Holds an ordinary chat message as a list row of view type TYPE_CHAT.
 */
package lorleno.live_room.model

import java.math.BigInteger

import lorleno.api_service.model.ChatData
import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * messageData is a structured ChatData here, not a String as in the other items.
 */
data class ChatItem(
    val id: BigInteger? = null,
    val user: UserInfo? = null,
    val messageType: String? = null,
    val messageData: ChatData? = null,
    val message: String? = null,
    val rankingNo: Int = 0
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_CHAT)
