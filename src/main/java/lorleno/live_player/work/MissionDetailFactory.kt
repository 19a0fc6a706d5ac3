/*
 * Each call returns a new MutableLiveData for MissionDetail that has no initial value, so no two
 * callers share an instance.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData
import lorleno.api_service.model.MissionDetail

internal object MissionDetailFactory : () -> MutableLiveData<MissionDetail> {
    override fun invoke(): MutableLiveData<MissionDetail> {
        return MutableLiveData()
    }
}
