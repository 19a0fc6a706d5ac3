/*
 * Supplies a new Float LiveData that starts at 0f each time it is invoked.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData

internal object TimerProgressInitializer : () -> MutableLiveData<Float> {
    override fun invoke(): MutableLiveData<Float> {
        return MutableLiveData(0f)
    }
}
