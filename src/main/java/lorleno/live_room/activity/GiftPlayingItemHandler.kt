/*
 * Handles the item that has just started playing. Gift and listener-card items get an expiry time,
 * the item is added to the activity's display list, and a copy of that list goes to the adapter on
 * the main dispatcher. GiftExpiryTask later removes the item once that expiry time has passed.
 */
package lorleno.live_room.activity

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.gift_displayable.model.ListenerNotificationCardViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

class GiftPlayingItemHandler(
    private val baseAnimDuration: Long,
    private val maxNewListenerAnimDuration: Long,
    private val activity: LiveRoomMainActivity,
) : (BaseRecyclerViewItem) -> Unit {

    override fun invoke(playingItem: BaseRecyclerViewItem) {
        if (playingItem is GiftDisplayableViewItem) {
            // Expiry is measured from now in milliseconds: if now is T and baseAnimDuration is
            // 3000, the item expires at T+3000.
            playingItem.timeout = Date().time + baseAnimDuration
            // Group-B (premium) gifts also float their picture from the gift anchor.
            if (playingItem.type == GiftDisplayableViewItem.TYPE_GIFT_PREMIUM) {
                playingItem.giftDisplayItem.imageUrl?.let { activity.giftFloatingTransitionManager?.animate(it) }
            }
        } else if (playingItem is ListenerNotificationCardViewItem) {
            playingItem.timeout = Date().time + maxNewListenerAnimDuration
        }
        // Other item types get no timeout, and GiftExpiryTask only removes gift and listener-card
        // items, so it never removes these.
        activity.giftDisplayList.add(playingItem)
        activity.launch(Dispatchers.Main) {
            activity.giftAnimationAdapter.setRecyclerItem(activity.giftDisplayList.toList())
        }
    }
}
