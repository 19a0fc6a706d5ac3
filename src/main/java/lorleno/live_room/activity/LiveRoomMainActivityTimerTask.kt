/*
 * Each run launches on the main dispatcher to call refreshPkViews, since timer ticks arrive on the
 * timer's own thread.
 */
package lorleno.live_room.activity

import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveRoomMainActivityTimerTask(private val activity: LiveRoomMainActivity) : TimerTask() {
    override fun run() {
        activity.launch(Dispatchers.Main) {
            refreshPkViews(activity)
        }
    }
}
