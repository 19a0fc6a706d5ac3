/*
 * Row model for one listener entry that wraps a UserInfo with owner, speaker and self flags, and
 * is always tagged TYPE_LISTENER.
 */
package lorleno.live_room.model

import java.math.BigInteger
import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class ListenerRecyclerViewItem(
    val user: UserInfo,
    val isOwner: Boolean = false,
    val isSpeaker: Boolean = false,
    val liveId: BigInteger? = null,
    val isMe: Boolean = false
) : BaseRecyclerViewItem(ListenerRecyclerViewType.TYPE_LISTENER)
