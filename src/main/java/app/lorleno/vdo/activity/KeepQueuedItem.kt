/*
 * Queue merge strategy that leaves the queue untouched and returns the new item as is.
 */
package app.lorleno.vdo.activity

import java.util.Queue

import lorleno.ui_components.base.BaseRecyclerViewItem

val KeepQueuedItem : (Queue<BaseRecyclerViewItem>, BaseRecyclerViewItem) -> BaseRecyclerViewItem = {_, item->
   item
}
