/*
 * Each call makes a new integer LiveData with no value set, so it reads null until set.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

object CurrentListenerCountInit : Function0<MutableLiveData<Int>> {
    override fun invoke() = MutableLiveData<Int>()
}
