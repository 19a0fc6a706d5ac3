/*
 * Supplies a new, empty LiveData for a nullable String each time it is invoked.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData

internal object RoomKickOutLiveIdInitializer : () -> MutableLiveData<String?> {
    override fun invoke(): MutableLiveData<String?> {
        return MutableLiveData()
    }
}
