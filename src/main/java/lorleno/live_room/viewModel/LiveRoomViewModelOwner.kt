/*
 * Lets a host expose its LiveRoomViewModel as a non-null value.
 */
package lorleno.live_room.viewModel

interface LiveRoomViewModelOwner {
    val liveRoomViewModel: LiveRoomViewModel
}
