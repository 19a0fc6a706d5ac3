/*
 * Supplies a ListenerViewModel as a no-argument factory, scoped to the given activity, so repeated
 * calls return that activity's stored instance.
 */
package lorleno.live_room.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import lorleno.live_room.viewModel.ListenerViewModel
import lorleno.ui_components.base.BaseBindingActivity

class ListenerViewModelProvider(private val activity: BaseBindingActivity<*>) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity)[ListenerViewModel::class.java]
    }
}
