/*
 * Follow notice row in the chat list, fixed to TYPE_FOLLOW, carrying the user and a rankingNo that
 * defaults to 0.
 */
package lorleno.live_room.model

import java.math.BigInteger
import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class ChatFollowItem(
    val id: BigInteger? = null,
    val messageType: String? = null,
    val messageData: String? = null,
    val user: UserInfo? = null,
    val message: String? = null,
    val rankingNo: Int = 0
): BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_FOLLOW)
