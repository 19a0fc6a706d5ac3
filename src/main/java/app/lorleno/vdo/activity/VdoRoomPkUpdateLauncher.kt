package app.lorleno.vdo.activity

/**
 * 刷新 PK 状态和 PK 时长文本
 */
class VdoRoomPkUpdateLauncher(private val activity: VdoRoomActivity) {
    /**
     * Holds a strong reference to the activity, so a pending run keeps it alive.
     */
    fun run() {
        activity.updatePkState()
        activity.updatePkTimeText()
    }
}
