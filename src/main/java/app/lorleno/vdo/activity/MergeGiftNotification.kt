/*
 * Queue merge strategy for gift items. Queued gifts with the same user uid and gift id as the new
 * gift are taken out of the queue, and the new gift comes back with a queued amount added.
 * Non-gift items pass through unchanged.
 */
package app.lorleno.vdo.activity

import java.util.Queue

import lorleno.api_service.model.GiftItem
import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

val MergeGiftNotification : (Queue<BaseRecyclerViewItem>, BaseRecyclerViewItem) -> BaseRecyclerViewItem = {queue, newItem->
    if (newItem is GiftDisplayableViewItem) {
        val size = queue.size
        var item : BaseRecyclerViewItem? = newItem
        // Each of the original entries is polled once and non-matching ones are re-offered, so
        // they return to their first order minus the matched ones.
        for (i in 0 until size) {
            try {
                val queuedItem = queue.poll()
                if (queuedItem is GiftDisplayableViewItem) {
                    if (queuedItem.user.uid == newItem.user.uid && queuedItem.giftDisplayItem.id == newItem.giftDisplayItem.id) {
                        // A null amount counts as 0: for example, a new amount of 3 plus a queued
                        // 2 gives 5. The matched queued item is not re-offered.
                        item = newItem.copy(giftDisplayItem = newItem.giftDisplayItem.copy(amount = (newItem.giftDisplayItem.amount ?: 0) + (queuedItem.giftDisplayItem.amount ?: 0)))
                    } else {
                        queue.offer(queuedItem)
                    }
                } else {
                    queue.offer(queuedItem)
                }
            } catch (ex:Exception) {}
        }
        item ?: newItem
    } else {
        newItem
    }
}
