/*
 * Queues a listener notification card for a joining member and starts that queue. Members whose
 * paid frame has an entrance animation URL are also queued for full-screen animation, and a null
 * member does nothing.
 */
package app.lorleno.vdo.activity

import lorleno.api_service.model.UserInfo
import lorleno.gift_displayable.model.ListenerNotificationCardViewItem
import lorleno.gift_displayable.model.NewListenerDisplayableViewItem

suspend fun VdoRoomActivity.memberNotificationLauncher(member: UserInfo?) {
    if (member == null) return

    this.roomNotificationListPriorityQueue.addItem(ListenerNotificationCardViewItem(member))
    this.roomNotificationListPriorityQueue.startFetchQueue()

    if (!member.paidFrame?.entranceAnimationUrl.isNullOrBlank()) {
        this.giftFullScreenAnimationPriorityQueue.addItem(NewListenerDisplayableViewItem(member))
        this.giftFullScreenAnimationPriorityQueue.startFetchQueue()
    }
}
