/*
 * Starts fetching the activity's full-screen gift animation queue.
 */
package lorleno.live_room.activity

suspend fun startGiftFullScreenQueue(activity: LiveRoomMainActivity) {
    activity.giftFullScreenAnimationPriorityQueue.startFetchQueue()
}
