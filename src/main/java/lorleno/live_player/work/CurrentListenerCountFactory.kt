/*
 * Each call builds a new MutableLiveData<Int> that holds no value until one is set.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData

internal object CurrentListenerCountFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
