/*
 * Resolves ProfileFavoritesViewModel through the host activity, so the fragment sees the same
 * instance as sibling fragments requesting it.
 */
package lorleno.profile.fragment

import androidx.lifecycle.ViewModelProvider
import lorleno.profile.viewModel.ProfileFavoritesViewModel
import lorleno.ui_components.base.BaseBindingFragment

class ActivityProfileFavoritesViewModel(private val fragment: BaseBindingFragment<*>)
    : () -> ProfileFavoritesViewModel {
    /**
     * Creates the view model on first request, then returns that cached instance.
     */
    override fun invoke(): ProfileFavoritesViewModel {
        return ViewModelProvider(
                fragment.requireActivity()
        ).get(ProfileFavoritesViewModel::class.java)
    }
}
