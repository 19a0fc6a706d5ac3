/*
 * Timer job that removes expired gift and listener-notification items from the activity's
 * giftDisplayList. It then publishes the remaining list to the adapter on the main dispatcher and
 * cancels its own timer once the list is empty.
 */
package app.lorleno.vdo.activity

import java.util.Date
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.gift_displayable.model.ListenerNotificationCardViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

class GiftRemoveTask(private val activity: VdoRoomActivity) : TimerTask() {
    override fun run() {
        // Expired items are gathered first and removed afterwards, so the list is not changed
        // while forEach walks it.
        val removal = mutableListOf<BaseRecyclerViewItem>()
        activity.giftDisplayList.forEach {
            // An item expires once its timeout is earlier than now. Items of other types are never
            // removed by this task.
            if (it is GiftDisplayableViewItem && it.timeout < Date().time) {
                removal.add(it)
            } else if (it is ListenerNotificationCardViewItem && it.timeout < Date().time) {
                removal.add(it)
            }
        }
        activity.giftDisplayList.removeAll(removal)
        activity.launch(Dispatchers.Main) {
            activity.giftAnimationAdapter.setRecyclerItem(activity.giftDisplayList.toList())
        }
        if (activity.giftDisplayList.isEmpty()) {
            // The timer is cancelled and the field cleared, so no reference to the stopped timer
            // remains.
            activity.giftRemoveTimer?.cancel()
            activity.giftRemoveTimer = null
        }
    }
}
