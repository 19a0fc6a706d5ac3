/*
 * Pass-through strategy with the same shape as GiftNotificationMerger: it returns the incoming
 * item and leaves the queue as it is.
 */
package lorleno.live_room.activity

import java.util.Queue
import lorleno.ui_components.base.BaseRecyclerViewItem

object GiftQueueIdentity : (Queue<BaseRecyclerViewItem>, BaseRecyclerViewItem) -> BaseRecyclerViewItem {
    override fun invoke(
        queue: Queue<BaseRecyclerViewItem>,
        baseRecyclerViewItem: BaseRecyclerViewItem,
    ): BaseRecyclerViewItem = baseRecyclerViewItem
}
