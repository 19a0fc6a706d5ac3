/*
 * Chat message row for a recycler list, tagged with the chat type from the live-room view-type
 * set.
 */
package lorleno.cast.model

import java.math.BigInteger
import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Every field has a default, so a bare ChatItem() is valid; isMyChat and isOwner default to false.
 */
data class ChatItem(
    val id: BigInteger? = null,
    val messageType: String? = null,
    val messageData: String? = null,
    val message: String? = null,
    val isMyChat: Boolean = false,
    val isOwner: Boolean = false,
    val user: UserInfo? = null
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_CHAT)
