/*
 * When a non-null listener joins, queues a notification card and starts the notification queue. A
 * full-screen entrance animation is queued only when the member's paid frame has a non-blank
 * animation URL.
 */
package lorleno.live_room.activity

import lorleno.api_service.model.UserInfo
import lorleno.gift_displayable.model.ListenerNotificationCardViewItem
import lorleno.gift_displayable.model.NewListenerDisplayableViewItem

internal suspend fun LiveRoomMainActivity.handleListenerEntrance(member: UserInfo?) {
    // A null member queues nothing.
    member ?: return
    roomNotificationListPriorityQueue.addItem(ListenerNotificationCardViewItem(member))
    roomNotificationListPriorityQueue.startFetchQueue()

    if (member.paidFrame?.entranceAnimationUrl.isNullOrBlank()) {
        return
    }

    giftFullScreenAnimationPriorityQueue.addItem(NewListenerDisplayableViewItem(member))
    giftFullScreenAnimationPriorityQueue.startFetchQueue()
}
