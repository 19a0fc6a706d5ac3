/*
 * Creates a new MutableLiveData of Float per invoke, already holding 0f so its value reads 0f
 * before any update.
 */
package app.lorleno.vdo_player.work

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

object TimerProgressLiveDataFactory : Function0<MutableLiveData<Float>> {
    override fun invoke(): MutableLiveData<Float> {
        return MutableLiveData(0f)
    }
}
