/*
 * Each call returns a new MutableLiveData for LiveRoomInfo that has no initial value, so no two
 * callers share an instance.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData
import lorleno.api_service.model.LiveRoomInfo

internal object LiveRoomInfoFactory : () -> MutableLiveData<LiveRoomInfo> {
    override fun invoke(): MutableLiveData<LiveRoomInfo> {
        return MutableLiveData()
    }
}
