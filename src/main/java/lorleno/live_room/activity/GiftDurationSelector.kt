/*
 * Picks how long a display item stays on screen: gift items get the maximum duration, new-listener
 * items the full-screen maximum, and every other item the minimum.
 */
package lorleno.live_room.activity

import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.gift_displayable.model.NewListenerDisplayableViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

class GiftDurationSelector(
    private val maxAnimDuration: Long,
    private val maxNewListenerFullScreenAnimDuration: Long,
    private val minAnimDuration: Long,
) : (BaseRecyclerViewItem) -> Long {

    override fun invoke(item: BaseRecyclerViewItem): Long {
        return when (item) {
            is GiftDisplayableViewItem -> {
                maxAnimDuration
            }
            is NewListenerDisplayableViewItem -> {
                maxNewListenerFullScreenAnimDuration
            }
            else -> {
                // Any item type not matched above lands here.
                minAnimDuration
            }
        }
    }
}
