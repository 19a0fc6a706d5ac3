/*
 * Chat list row for an admin message, always using the TYPE_ADMIN view type.
 */
package lorleno.live_room.model

import java.math.BigInteger
import lorleno.ui_components.base.BaseRecyclerViewItem

data class AdminChatItem(
    val id: BigInteger? = null,
    val messageType: String? = null,
    val message: String? = null
): BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_ADMIN)
