/*
 * Lets an incoming gift take in matching gifts that are still waiting in the queue, so they show
 * as one notification with a combined amount. Matching queued gifts are taken out of the queue,
 * and every other element goes back in.
 */
package lorleno.live_room.activity

import java.util.Queue
import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

// Folds queued gifts from the same user with the same gift id into the incoming item.
object GiftNotificationMerger : (Queue<BaseRecyclerViewItem>, BaseRecyclerViewItem) -> BaseRecyclerViewItem {
    override fun invoke(
        queue: Queue<BaseRecyclerViewItem>,
        baseRecyclerViewItem: BaseRecyclerViewItem,
    ): BaseRecyclerViewItem {
        // Non-gift items are returned as they are, and the queue is not touched.
        if (baseRecyclerViewItem !is GiftDisplayableViewItem) {
            return baseRecyclerViewItem
        }

        var mergeItem: GiftDisplayableViewItem = baseRecyclerViewItem
        // The size is read before the loop, so each element that was in the queue is polled
        // exactly once and items offered back are not polled again.
        val queueSize = queue.size
        repeat(queueSize) {
            try {
                val removedItem = queue.poll()
                if (removedItem is GiftDisplayableViewItem) {
                    if (removedItem.user.uid == mergeItem.user.uid && removedItem.giftDisplayItem.id == mergeItem.giftDisplayItem.id) {
                        // Amounts add up, with null counted as 0: incoming 2, a queued match of 3
                        // and a queued match of null give 5.
                        mergeItem = mergeItem.copy(
                            giftDisplayItem = mergeItem.giftDisplayItem.copy(
                                amount = (mergeItem.giftDisplayItem.amount ?: 0) + (removedItem.giftDisplayItem.amount
                                    ?: 0),
                            ),
                        )
                    } else {
                        // Items that do not match are offered back rather than dropped.
                        queue.offer(removedItem)
                    }
                } else {
                    queue.offer(removedItem)
                }
            } catch (e: Exception) {
            }
        }

        return mergeItem
    }
}
