/*
 * Returns TopUserSpendersViewModel held by the host activity, so every caller using this activity
 * gets one common instance.
 */
package lorleno.profile.fragment

import androidx.lifecycle.ViewModelProvider
import lorleno.top_creator.viewModel.TopUserSpendersViewModel
import lorleno.ui_components.base.BaseBindingFragment

class ActivityTopUserSpendersViewModel(private val fragment: BaseBindingFragment<*>)
    : () -> TopUserSpendersViewModel {
    /**
     * requireActivity fails with an exception when the fragment is detached.
     */
    override fun invoke(): TopUserSpendersViewModel {
        return ViewModelProvider(
                fragment.requireActivity()
        ).get(TopUserSpendersViewModel::class.java)
    }
}
