/*
 * Supplies a GiftComboViewModel as a no-argument factory, scoped to the given activity, so
 * repeated calls return that activity's stored instance.
 */
package lorleno.live_room.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import lorleno.gift_picker.viewModel.GiftComboViewModel
import lorleno.ui_components.base.BaseBindingActivity

class GiftComboViewModelProvider(private val activity: BaseBindingActivity<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity)[GiftComboViewModel::class.java]
    }
}
