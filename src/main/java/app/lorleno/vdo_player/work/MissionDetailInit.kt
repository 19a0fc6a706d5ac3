/*
 * Each call makes a new LiveData for MissionDetail, which reads null until the first value is set.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import lorleno.api_service.model.MissionDetail

object MissionDetailInit : Function0<MutableLiveData<MissionDetail>> {
    override fun invoke() = MutableLiveData<MissionDetail>()
}
