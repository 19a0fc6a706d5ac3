/*
 * A banner-item callback whose invoke body is empty, so calling it does nothing.
 */
package app.lorleno.vdo.activity

import lorleno.ui_components.base.BaseRecyclerViewItem

object BannerItemConsumer : (BaseRecyclerViewItem)-> Unit {

    override fun invoke(item: BaseRecyclerViewItem) {
    }


}
