/*
 * Timer job that drops gift and listener-card items whose timeout has passed from the activity's
 * display list. It then posts the remaining items to the animation adapter on the main dispatcher.
 * When the list is empty, it cancels and clears the activity's removal timer, so a new timer is
 * needed before expiry runs again.
 */
package lorleno.live_room.activity

import java.util.ArrayList
import java.util.Date
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.gift_displayable.model.ListenerNotificationCardViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

class GiftExpiryTask(
    private val activity: LiveRoomMainActivity,
) : TimerTask() {

    override fun run() {
        // Items are collected first and removed afterwards, so the list is not changed while it is
        // being iterated.
        val removeList = ArrayList<BaseRecyclerViewItem>()
        activity.giftDisplayList.forEach { item ->
            if (item is GiftDisplayableViewItem && item.timeout < Date().time) {
                removeList.add(item)
            } else if (item is ListenerNotificationCardViewItem && item.timeout < Date().time) {
                removeList.add(item)
            }
        }
        activity.giftDisplayList.removeAll(removeList)
        activity.launch(Dispatchers.Main) {
            // toList() gives the adapter its own list, so later adds or removes on giftDisplayList
            // do not change what it holds.
            activity.giftAnimationAdapter.setRecyclerItem(activity.giftDisplayList.toList())
        }

        if (activity.giftDisplayList.isEmpty()) {
            activity.giftRemoveTimer?.cancel()
            activity.giftRemoveTimer = null
        }
    }
}
