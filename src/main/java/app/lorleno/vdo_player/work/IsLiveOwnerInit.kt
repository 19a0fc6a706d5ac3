/*
 * Each call makes a new Boolean LiveData, which reads null until a value is set.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

object IsLiveOwnerInit : Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData<Boolean>()
}
