/*
 * Routes a gift event to the room notification list and the full-screen animation queue according
 * to gift type, animation and display flags. Static general combo gifts keep a running amount per
 * gift and sender, and either queue a new card with that total or update the card already in
 * giftDisplayList. Both queues are started in separate coroutines at the end.
 */
package app.lorleno.vdo.activity

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lorleno.api_service.model.GiftSenderItem
import lorleno.gift_displayable.model.GiftDisplayableViewItem

suspend fun VdoRoomActivity.giftSenderLauncher(
    lifecycleCoroutineScope: CoroutineScope,
    senderItem: GiftSenderItem?,
    giftComboSpeed: Long
) {
    val gift = senderItem?.gift
    val user = senderItem?.user
    // A missing sender, gift or user drops the event, so nothing is queued or started.
    if (gift == null || user == null) return

    val message = gift.content ?: ""

    val item = GiftDisplayableViewItem(
        giftDisplayItem = gift,
        user = user,
        createAt = Date(),
        type = if (gift.type == "premium") GiftDisplayableViewItem.TYPE_GIFT_PREMIUM else GiftDisplayableViewItem.TYPE_GIFT_GENERAL,
        content = message
    )

    // Only general gifts with no animation or a static one take the combo path, and every other
    // gift goes to the else branch.
    if (gift.type == "general" && (gift.animation.isNullOrBlank() || gift.animation == "static")) {
        val giftTempKey = "${gift.id}-${user.uid}"
        if (gift.isCombo) {
            val uid = user.uid
            if (uid != null && uid == this.vdoViewModel.myProfile.value?.uid) {
                // Primes the combo view model only when no gift or a different gift with a known
                // id is selected, so repeats of the same gift keep its counters.
                if (this.comboGiftViewModel.selectedGift == null
                    || (this.comboGiftViewModel.selectedGift?.id != null
                            && this.comboGiftViewModel.selectedGift?.id != gift.id)
                ) {
                    this.comboGiftViewModel.liveId = this.liveId.toString()
                    this.comboGiftViewModel.receiveUid = this.vdoViewModel.ownerInfo.value?.uid
                    this.comboGiftViewModel.selectedGift = gift
                    this.comboGiftViewModel.sentAmount =
                        gift.amount ?: 1
                    this.comboGiftViewModel.giftAmount =
                        gift.amount ?: 1
                }
            }

            // Running combo total per gift and sender
            val tempAmount = (this.giftComboAmountTempList[giftTempKey] ?: 0
                    ) + (gift.amount ?: 0)
            // For example, a stored 5 plus an incoming amount of 3 stores 8, and a null amount
            // adds 0.
            this.giftComboAmountTempList[giftTempKey] = tempAmount
            val findItem = this.giftDisplayList.find {
                it is GiftDisplayableViewItem
                        && it.user.uid == item.user.uid
                        && it.giftDisplayItem.id == item.giftDisplayItem.id
            }
            if (findItem == null) {
                this.roomNotificationListPriorityQueue.addItem(
                    item.copy(
                        giftDisplayItem = item.giftDisplayItem.copy(
                            amount = tempAmount
                        )
                    )
                )
            } else {
                if (findItem is GiftDisplayableViewItem) {
                    // Extends the shown card's timeout to a third of the combo speed from now, so
                    // 3000 ms gives 1000 ms, then pushes the new total to it.
                    findItem.timeout = Date().time + giftComboSpeed / 3
                    findItem.onChangeAmount?.invoke(tempAmount)
                }
            }
        } else {
            if (senderItem!!.gift.data?.display?.coveredRoom == true
                || senderItem.gift.data?.display?.coveredRoomAnimation == true
            ) {
                this.giftFullScreenAnimationPriorityQueue.addItem(item)
            }

            // A non-combo static gift clears any running total for this gift and sender.
            this.giftComboAmountTempList.remove(giftTempKey)
        }
    } else {
        // Message gifts are neither listed nor animated, while other gifts are queued according to
        // their banner and covered-room flags.
        if (gift.type != "message") {
            if (senderItem!!.gift.data?.display?.banner == true) {
                this.roomNotificationListPriorityQueue.addItem(item)
            }
            if (senderItem.gift.data?.display?.coveredRoom == true
                || senderItem.gift.data?.display?.coveredRoomAnimation == true
            ) {
                this.giftFullScreenAnimationPriorityQueue.addItem(item)
            }
        }
    }

    lifecycleCoroutineScope.launch {
        this@giftSenderLauncher.roomNotificationListPriorityQueue.startFetchQueue()
    }
    lifecycleCoroutineScope.launch {
        this@giftSenderLauncher.giftFullScreenAnimationPriorityQueue.startFetchQueue()
    }
}
