/*
 * Each call makes a new LiveData for LiveRoomInfo, which holds no value until one is set.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import lorleno.api_service.model.LiveRoomInfo

object LiveRoomInfoInit : Function0<MutableLiveData<LiveRoomInfo>> {
    override fun invoke() = MutableLiveData<LiveRoomInfo>()
}
