/*
 * Each call makes a new LiveData for PkInfo, which holds null until a value is set.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import lorleno.api_service.model.PkInfo

object LivePkInfoInit : Function0<MutableLiveData<PkInfo>> {
    override fun invoke() = MutableLiveData<PkInfo>()
}
