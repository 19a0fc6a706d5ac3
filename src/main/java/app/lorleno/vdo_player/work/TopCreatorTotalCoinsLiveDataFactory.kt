/*
 * Creates a new MutableLiveData of Int per invoke, starting at 0 so its value reads 0 before any
 * update.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

object TopCreatorTotalCoinsLiveDataFactory : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(0)
    }
}
