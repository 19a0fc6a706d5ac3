/*
 * Stamps an expiry time on an item being shown, appends it to the activity's shared
 * giftDisplayList, and hands the adapter a copy of that list on the main dispatcher.
 */
package app.lorleno.vdo.activity

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.gift_displayable.model.ListenerNotificationCardViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

class AddGiftNotification(private val baseAnimDuration: Long, private val maxNewListenerAnimDuration: Long, private val activity: VdoRoomActivity) : (BaseRecyclerViewItem) -> Unit {
    override fun invoke(playingItem: BaseRecyclerViewItem) : Unit {
        if (playingItem is GiftDisplayableViewItem) {
            // The timeout is an absolute epoch-millis deadline: for example, a time of 1000 plus a
            // duration of 500 gives 1500. Other item types get no timeout here.
            playingItem.timeout = Date().time + baseAnimDuration
        } else if (playingItem is ListenerNotificationCardViewItem) {
            playingItem.timeout = Date().time + maxNewListenerAnimDuration
        }

        activity.giftDisplayList.add(playingItem)
        activity.launch(Dispatchers.Main) {
            // toList() hands over a new list, so later additions or removals on giftDisplayList
            // don't change what this call passed.
            activity.giftAnimationAdapter.setRecyclerItem(activity.giftDisplayList.toList())
        }
    }
}
