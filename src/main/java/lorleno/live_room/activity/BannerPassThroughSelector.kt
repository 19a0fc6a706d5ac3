/*
 * Ignores the queue argument and returns the given item unchanged.
 */
package lorleno.live_room.activity

import java.util.Queue

import lorleno.ui_components.base.BaseRecyclerViewItem

val bannerPassThroughSelector = { _: Queue<BaseRecyclerViewItem>, item: BaseRecyclerViewItem -> item }
