/*
 * Implemented by anything that can hand out a LiveJoinCallViewModel instance.
 */
package lorleno.live_join_call.viewModel

interface LiveJoinCallViewModelOwner {
    val liveJoinCallViewModel: LiveJoinCallViewModel
}
