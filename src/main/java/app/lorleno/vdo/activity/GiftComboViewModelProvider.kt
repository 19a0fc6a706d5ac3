/*
 * Supplies a GiftComboViewModel on demand: each invoke asks a ViewModelProvider over the given
 * activity, which reuses that activity's stored instance or creates one.
 */
package app.lorleno.vdo.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import lorleno.gift_picker.viewModel.GiftComboViewModel
import lorleno.ui_components.base.BaseBindingActivity

class GiftComboViewModelProvider(private val activity: BaseBindingActivity<*>) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity).get(GiftComboViewModel::class.java)
    }
}
