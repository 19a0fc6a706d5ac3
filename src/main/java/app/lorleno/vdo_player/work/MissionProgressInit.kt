/*
 * Each call makes a new LiveData for a list of MissionStage, which holds no value until one is
 * set.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import lorleno.api_service.model.MissionStage

object MissionProgressInit : Function0<MutableLiveData<List<MissionStage>>> {
    override fun invoke() = MutableLiveData<List<MissionStage>>()
}
