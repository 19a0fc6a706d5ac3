/*
 * Each call returns a new MutableLiveData<String> that holds no value until one is set or posted.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData

internal object EndedLiveIdFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
