/*
 * Each call makes a new LiveData for a list of UserInfo, which holds no value until one is posted.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import lorleno.api_service.model.UserInfo

object CurrentListenerInit : Function0<MutableLiveData<List<UserInfo>>> {
    override fun invoke() = MutableLiveData<List<UserInfo>>()
}
