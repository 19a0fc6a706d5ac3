/*
 * Each call makes a new String LiveData that starts with no value.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

object EndedLiveIdInit : Function0<MutableLiveData<String>> {
    override fun invoke() = MutableLiveData<String>()
}
