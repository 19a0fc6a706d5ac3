/*
 * Supplies a ProfileFollowViewModel as a no-argument factory, scoped to the given activity, so
 * every call reuses the instance held by that activity.
 */
package lorleno.live_room.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import lorleno.profile.viewModel.ProfileFollowViewModel
import lorleno.ui_components.base.BaseBindingActivity

class ProfileFollowViewModelProvider(private val activity: BaseBindingActivity<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity)[ProfileFollowViewModel::class.java]
    }
}
