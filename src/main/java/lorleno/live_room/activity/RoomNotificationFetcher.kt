/*
 * Starts fetching from the activity's room notification priority queue.
 */
package lorleno.live_room.activity

internal suspend fun LiveRoomMainActivity.fetchRoomNotifications() {
    roomNotificationListPriorityQueue.startFetchQueue()
}
