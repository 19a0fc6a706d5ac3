/*
 * Supplies a new LiveData for a list of RoomTopUser, with no value until one is set.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData
import lorleno.api_service.model.RoomTopUser

internal object RoomTopUsersInitializer : () -> MutableLiveData<List<RoomTopUser>> {
    override fun invoke(): MutableLiveData<List<RoomTopUser>> {
        return MutableLiveData()
    }
}
