/*
 * Declares one read-only property through which an implementer supplies its EditProfileViewModel.
 */
package lorleno.edit_profile.viewModel

interface EditProfileViewModelOwner {

    val editProfileViewModel: EditProfileViewModel
}
