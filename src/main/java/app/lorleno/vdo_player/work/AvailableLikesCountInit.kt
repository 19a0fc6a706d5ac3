/*
 * Supplies a new integer LiveData whose value starts at 0 on each call.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

object AvailableLikesCountInit : Function0<MutableLiveData<Int>> {
    override fun invoke() = MutableLiveData<Int>(0)
}
