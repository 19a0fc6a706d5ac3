/*
 * Looks up ProfileHomeViewModel in the activity-level store, keeping its state beyond this
 * fragment's own lifecycle.
 */
package lorleno.profile.fragment

import androidx.lifecycle.ViewModelProvider
import lorleno.profile.viewModel.ProfileHomeViewModel
import lorleno.ui_components.base.BaseBindingFragment

class ActivityProfileHomeViewModel(private val fragment: BaseBindingFragment<*>)
    : () -> ProfileHomeViewModel {
    /**
     * Must be called while attached, since requireActivity throws otherwise.
     */
    override fun invoke(): ProfileHomeViewModel {
        return ViewModelProvider(
                fragment.requireActivity()
        ).get(ProfileHomeViewModel::class.java)
    }
}
