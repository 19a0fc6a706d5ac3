/*
 * Each call returns a new MutableLiveData for a MissionStage list with no value set, so no two
 * callers share an instance.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData
import lorleno.api_service.model.MissionStage

internal object MissionProgressFactory : () -> MutableLiveData<List<MissionStage>> {
    override fun invoke(): MutableLiveData<List<MissionStage>> {
        return MutableLiveData()
    }
}
