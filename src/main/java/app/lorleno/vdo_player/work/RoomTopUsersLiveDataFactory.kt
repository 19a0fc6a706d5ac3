/*
 * Creates a new MutableLiveData of RoomTopUser lists on each invoke; it holds no value until one
 * is set.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

import lorleno.api_service.model.RoomTopUser

object RoomTopUsersLiveDataFactory : Function0<MutableLiveData<List<RoomTopUser>>> {
    override fun invoke(): MutableLiveData<List<RoomTopUser>> {
        return MutableLiveData()
    }
}
