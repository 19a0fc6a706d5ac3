/*
 * Creates a new MutableLiveData of String on each invoke, holding no value until one is set or
 * posted.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

object RoomKickOutLiveIdFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
