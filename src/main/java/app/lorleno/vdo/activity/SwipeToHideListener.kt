/*
 * Maps horizontal swipes to the activity's chat layout. After the base handler runs, a right swipe
 * calls hideChatLayout(true) and a left swipe calls hideChatLayout(false).
 */
package app.lorleno.vdo.activity

import lorleno.utils.OnSwipeTouchListener

class SwipeToHideListener(private val activity: VdoRoomActivity) : OnSwipeTouchListener(activity) {
    override fun onSwipeLeft() {
        super.onSwipeLeft()
        activity.hideChatLayout(false)

    }
    override fun onSwipeRight() {
        super.onSwipeRight()
        activity.hideChatLayout(true)

    }


}
