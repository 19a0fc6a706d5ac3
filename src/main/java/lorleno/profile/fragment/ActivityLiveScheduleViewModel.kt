/*
 * Provides LiveScheduleViewModel scoped to the fragment's activity, so state outlives this
 * fragment and is shared across fragments there.
 */
package lorleno.profile.fragment

import androidx.lifecycle.ViewModelProvider
import lorleno.profile.viewModel.LiveScheduleViewModel
import lorleno.ui_components.base.BaseBindingFragment

class ActivityLiveScheduleViewModel(private val fragment: BaseBindingFragment<*>)
    : () -> LiveScheduleViewModel {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): LiveScheduleViewModel {
        return ViewModelProvider(
                fragment.requireActivity()
        ).get(LiveScheduleViewModel::class.java)
    }
}
