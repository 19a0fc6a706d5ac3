/*
 * Resolves VdoRoomViewModel through a no-argument function whose declared return type is the base
 * ViewModel, so callers must cast to reach VdoRoomViewModel members.
 */
package app.lorleno.vdo.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.lorleno.vdo.viewModel.VdoRoomViewModel

import lorleno.ui_components.base.BaseBindingActivity

/**
 * 以 Activity 为作用域获取 VdoRoomViewModel
 */
class VdoRoomViewModelProvider(private val activity: BaseBindingActivity<*>) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity).get(VdoRoomViewModel::class.java)
    }
}
