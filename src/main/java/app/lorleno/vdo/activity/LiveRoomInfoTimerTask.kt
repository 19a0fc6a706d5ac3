/*
 * A timer task that, each time it fires, switches to the main thread through the activity's
 * coroutine scope and runs a VdoRoomPkUpdateLauncher.
 */
package app.lorleno.vdo.activity

import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveRoomInfoTimerTask(private val activity: VdoRoomActivity) : TimerTask() {
    override fun run() {
        activity.launch(Dispatchers.Main) {
            VdoRoomPkUpdateLauncher(activity).run()
        }
    }
}
