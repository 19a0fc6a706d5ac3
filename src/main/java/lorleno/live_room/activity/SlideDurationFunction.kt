/*
 * Returns the same configured duration for every banner item, ignoring the item itself.
 */
package lorleno.live_room.activity

import lorleno.ui_components.base.BaseRecyclerViewItem

class SlideDurationFunction(private val slideAnimDuration: Long): Function1<BaseRecyclerViewItem, Long> {
    override fun invoke(it: BaseRecyclerViewItem): Long {
        return slideAnimDuration
    }
}
