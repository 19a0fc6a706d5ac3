/*
 * Function object that resolves GuardianViewModel from the host activity's ViewModel store rather
 * than the fragment's own store.
 */
package lorleno.profile.fragment

import androidx.lifecycle.ViewModelProvider
import lorleno.guardian.viewModel.GuardianViewModel
import lorleno.ui_components.base.BaseBindingFragment

class ActivityGuardianViewModel(private val fragment: BaseBindingFragment<*>)
    : () -> GuardianViewModel {
    override fun invoke(): GuardianViewModel {
        // Repeated calls return one shared instance for the activity's lifetime.
        return ViewModelProvider(
                fragment.requireActivity()
        ).get(GuardianViewModel::class.java)
    }
}
