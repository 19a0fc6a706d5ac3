/*
 * Supplies a LiveJoinCallViewModel as a no-argument factory, scoped to the given activity, so
 * every call reuses the instance held by that activity.
 */
package lorleno.live_room.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import lorleno.live_join_call.viewModel.LiveJoinCallViewModel
import lorleno.ui_components.base.BaseBindingActivity

class LiveJoinCallViewModelProvider(private val activity: BaseBindingActivity<*>) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity).get(LiveJoinCallViewModel::class.java)
    }
}
