/*
 * Holds a call request message as a list row of view type TYPE_REQUEST_CALL.
 */
package lorleno.live_room.model

import java.math.BigInteger

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Has no rankingNo or createAt; every field defaults to null.
 */
data class ChatRequestCallItem(
    val id: BigInteger? = null,
    val user: UserInfo? = null,
    val messageType: String? = null,
    val messageData: String? = null,
    val message: String? = null
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_REQUEST_CALL)
