/*
 * Lets a host expose a ListenerViewModel that may be absent.
 */
package lorleno.live_room.viewModel

interface ListenerViewModelOwner{
    val listenerViewModel: ListenerViewModel?
}
