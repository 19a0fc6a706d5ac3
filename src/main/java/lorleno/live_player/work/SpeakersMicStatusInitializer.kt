/*
 * Supplies a new LiveData for a nullable list of UserInfo, with no value until one is set.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData
import lorleno.api_service.model.UserInfo

internal object SpeakersMicStatusInitializer : () -> MutableLiveData<List<UserInfo>?> {
    override fun invoke(): MutableLiveData<List<UserInfo>?> {
        return MutableLiveData()
    }
}
