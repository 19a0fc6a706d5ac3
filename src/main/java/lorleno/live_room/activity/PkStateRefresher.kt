/*
 * Refreshes the PK state, then its time text, on the activity.
 */
package lorleno.live_room.activity

fun refreshPkViews(activity: LiveRoomMainActivity) {
    activity.updatePkState()
    activity.updatePkTimeText()
}
