/*
 * Maps an item to its animation duration. Gift items get the maximum, new-listener items get the
 * full-screen duration, and every other item gets the minimum.
 */
package app.lorleno.vdo.activity

import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.gift_displayable.model.NewListenerDisplayableViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

class GiftAnimDuration(private val maxAnimDuration: Long, private val maxNewListenerFullScreenAnimDuration: Long, private val minAnimDuration: Long) : (BaseRecyclerViewItem) -> Long {
    override fun invoke(item: BaseRecyclerViewItem): Long {
        // The first matching branch wins, so the gift check comes before the new-listener check.
        return when (item) {
            is GiftDisplayableViewItem -> {
                maxAnimDuration
            }
            is NewListenerDisplayableViewItem -> {
                maxNewListenerFullScreenAnimDuration
            }
            else -> minAnimDuration
        }
    }

}
