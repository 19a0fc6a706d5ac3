/*
 * Supplies ProfileMainViewModel from the activity scope, so fragments of the activity share its
 * data through one instance.
 */
package lorleno.profile.fragment

import androidx.lifecycle.ViewModelProvider
import lorleno.profile.viewModel.ProfileMainViewModel
import lorleno.ui_components.base.BaseBindingFragment

class ActivityProfileMainViewModel(private val fragment: BaseBindingFragment<*>)
    : () -> ProfileMainViewModel {
    /**
     * Only valid after the fragment is attached to its activity.
     */
    override fun invoke(): ProfileMainViewModel {
        return ViewModelProvider(
                fragment.requireActivity()
        ).get(ProfileMainViewModel::class.java)
    }
}
