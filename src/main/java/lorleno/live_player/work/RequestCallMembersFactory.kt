/*
 * Each call returns a new MutableLiveData for a UserInfo list with no value set, so no two callers
 * share an instance.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData
import lorleno.api_service.model.UserInfo

internal object RequestCallMembersFactory : () -> MutableLiveData<List<UserInfo>> {
    override fun invoke(): MutableLiveData<List<UserInfo>> {
        return MutableLiveData()
    }
}
