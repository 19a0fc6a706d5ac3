/*
 * Holds a gift text message as a list row of view type TYPE_GIFT_TEXT.
 */
package lorleno.live_room.model

import java.math.BigInteger
import java.util.Date

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Fields match ChatGiftItem; only the view type given to the base differs.
 */
data class ChatGiftTextItem(
    val id: BigInteger? = null,
    val user: UserInfo?,
    val messageType: String? = null,
    val messageData: String? = null,
    val message: String? = null,
    val createAt: Date? = null,
    val rankingNo: Int = 0
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_GIFT_TEXT)
