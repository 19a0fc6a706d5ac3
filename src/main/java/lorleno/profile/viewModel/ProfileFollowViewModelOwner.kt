/*
 * Exposes a shared ProfileFollowViewModel to components needing follow state.
 */
package lorleno.profile.viewModel

interface ProfileFollowViewModelOwner {
    val profileFollowViewModel: ProfileFollowViewModel
}
