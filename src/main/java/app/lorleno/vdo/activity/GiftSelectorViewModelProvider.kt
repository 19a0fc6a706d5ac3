/*
 * Each invoke fetches a GiftSelectorViewModel from a ViewModelProvider built over the activity, so
 * repeated calls share that activity's instance rather than creating new ones.
 */
package app.lorleno.vdo.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.ui_components.base.BaseBindingActivity

class GiftSelectorViewModelProvider(private val activity: BaseBindingActivity<*>) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity).get(GiftSelectorViewModel::class.java)
    }
}
