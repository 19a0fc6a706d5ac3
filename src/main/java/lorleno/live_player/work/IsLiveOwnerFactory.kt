/*
 * Each call builds a new MutableLiveData<Boolean> with no value, so it reads null until a value is
 * set.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData

internal object IsLiveOwnerFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
