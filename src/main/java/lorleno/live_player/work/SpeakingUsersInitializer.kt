/*
 * Supplies a new LiveData for a nullable list of strings, with no initial value.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData

internal object SpeakingUsersInitializer : () -> MutableLiveData<List<String>?> {
    override fun invoke(): MutableLiveData<List<String>?> {
        return MutableLiveData()
    }
}
