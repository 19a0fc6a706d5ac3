/*
 * Each call builds a new MutableLiveData that already holds 0 rather than no value.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData

internal object AvailableLikesCountFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(0)
    }
}
