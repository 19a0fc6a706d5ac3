/*
 * Gives every banner item the same slide duration, namely the value passed to the constructor.
 */
package app.lorleno.vdo.activity

import lorleno.ui_components.base.BaseRecyclerViewItem

class BannerSlideDuration(private val slideAnimDuration:Long): (BaseRecyclerViewItem) -> Long {
    override fun invoke(item: BaseRecyclerViewItem): Long {
        return slideAnimDuration
    }
}
