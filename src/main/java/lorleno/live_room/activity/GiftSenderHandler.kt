/*
 * Routes one incoming gift event into the live room's notification and full-screen animation
 * queues. Static general gifts either add to a combo tally keyed by gift and sender, or go to the
 * full-screen queue when their display flags ask for it. Other non-message gifts go to the banner
 * and full-screen queues by their display flags. Both queues are then started.
 */
package lorleno.live_room.activity

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.GiftSenderItem
import lorleno.api_service.model.UserInfo
import lorleno.gift_displayable.model.GiftDisplayableViewItem

suspend fun CoroutineScope.handleGiftSender(
    giftSender: GiftSenderItem?,
    activity: LiveRoomMainActivity,
    baseAnimDuration: Long
) {
    // Events without a gift or a sender are dropped before anything is queued or started.
    val gift: GiftItem = giftSender?.gift ?: return
    val sender: UserInfo = giftSender.user ?: return
    // The fourth argument is the premium type for premium gifts and the general type for every
    // other type.
    val giftSenderItem = GiftDisplayableViewItem(
        gift,
        sender,
        Date(),
        if (gift.type == "premium") GiftDisplayableViewItem.TYPE_GIFT_PREMIUM else GiftDisplayableViewItem.TYPE_GIFT_GENERAL,
        gift.content ?: ""
    )
    // Only general gifts whose animation is null, blank or "static" take the combo path; a general
    // gift with any other animation falls to the final branch.
    if (
        gift.type == "general" &&
        (gift.animation.isNullOrBlank() or "static".equals(gift.animation))
    ) {
        // This key is shared by the combo tally map, e.g. gift 7 from uid 42 gives "7-42".
        val giftComboKey = "${gift.id}-${sender.uid}"
        if (gift.isCombo) {
            // The combo view model is primed only when the current user sent the gift.
            if (sender.uid != null && sender.uid == activity.viewModel.myProfile.value?.uid) {
                // Only a different gift (or none) replaces the current combo selection
                if (activity.comboGiftViewModel.selectedGift == null || (activity.comboGiftViewModel.selectedGift?.id != null && activity.comboGiftViewModel.selectedGift?.id != gift.id)) {
                    activity.comboGiftViewModel.liveId = activity.liveId.toString()
                    activity.comboGiftViewModel.receiveUid =
                        activity.viewModel.ownerInfo.value?.uid
                    activity.comboGiftViewModel.selectedGift = gift
                    activity.comboGiftViewModel.sentAmount = gift.amount ?: 1
                    activity.comboGiftViewModel.giftAmount = gift.amount ?: 1
                }
            }
            // The tally accumulates across events: amounts 3 then 2 under the same key give 5, and
            // a missing amount adds 0.
            var giftAmount = activity.giftComboAmountTempList[giftComboKey] ?: 0
            giftAmount += gift.amount ?: 0
            activity.giftComboAmountTempList[giftComboKey] = giftAmount
            val item = activity.giftDisplayList.firstOrNull {
                if (it is GiftDisplayableViewItem) {
                    it.user.uid == giftSenderItem.user.uid &&
                            it.giftDisplayItem.id == giftSenderItem.giftDisplayItem.id
                } else {
                    false
                }
            }
            // An item already on screen gets its amount updated, otherwise a new one is queued
            item?.let {
                if (it is GiftDisplayableViewItem) {
                    // Pushes the item's timeout to a third of the base duration past now, e.g.
                    // 1000 ms past now for a 3000 ms base.
                    it.timeout = Date().time + (baseAnimDuration / 3)
                    it.onChangeAmount?.invoke(giftAmount)
                }
            } ?: kotlin.run {
                activity.roomNotificationListPriorityQueue.addItem(
                    giftSenderItem.copy(
                        giftDisplayItem = giftSenderItem.giftDisplayItem.copy(amount = giftAmount)
                    )
                )
            }
        } else {
            if (giftSender.gift.data?.display?.coveredRoom == true || giftSender.gift.data?.display?.coveredRoomAnimation == true) {
                activity.giftFullScreenAnimationPriorityQueue.addItem(giftSenderItem)
            }
            // A non-combo gift clears the tally for this key, so a later combo starts again from
            // zero.
            activity.giftComboAmountTempList.remove(giftComboKey)
        }
    } else if (gift.type == "message") {
    } else {
        if (giftSender.gift.data?.display?.banner == true) {
            activity.roomNotificationListPriorityQueue.addItem(giftSenderItem)
        }
        if (giftSender.gift.data?.display?.coveredRoom == true || giftSender.gift.data?.display?.coveredRoomAnimation == true) {
            activity.giftFullScreenAnimationPriorityQueue.addItem(giftSenderItem)
        }
    }

    // Both launches run in the caller's scope, so this function returns without waiting for either
    // queue.
    launch {
        activity.fetchRoomNotifications()
    }
    launch {
        startGiftFullScreenQueue(activity)
    }
}
