/*
 * Given a queue of banner items and a candidate item, returns the candidate unchanged without
 * reading the queue.
 */
package app.lorleno.vdo.activity

import java.util.Queue

import lorleno.ui_components.base.BaseRecyclerViewItem

object BannerQueueItemSelector : (Queue<BaseRecyclerViewItem>, BaseRecyclerViewItem) -> BaseRecyclerViewItem {
    override fun invoke(
        queue: Queue<BaseRecyclerViewItem>,
        viewItem: BaseRecyclerViewItem
    ): BaseRecyclerViewItem {
        return viewItem
    }
}
