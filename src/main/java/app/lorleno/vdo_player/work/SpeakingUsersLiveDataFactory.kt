/*
 * Creates a new MutableLiveData of String lists per invoke, with no value until one is set.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

object SpeakingUsersLiveDataFactory : Function0<MutableLiveData<List<String>>> {
    override fun invoke(): MutableLiveData<List<String>> {
        return MutableLiveData()
    }
}
