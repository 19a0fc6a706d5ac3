/*
 * Supplies a GiftSelectorViewModel as a no-argument factory, scoped to the given activity, so
 * every call reuses the instance held by that activity.
 */
package lorleno.live_room.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.ui_components.base.BaseBindingActivity

class GiftSelectorViewModelProvider(private val activity: BaseBindingActivity<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity)[GiftSelectorViewModel::class.java]
    }
}
