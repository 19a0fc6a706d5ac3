/*
 * Lets a component expose the ProfileInfoViewModel it holds.
 */
package lorleno.profile.viewModel

interface ProfileInfoViewModelOwner {
    val profileInfoViewModel: ProfileInfoViewModel
}
