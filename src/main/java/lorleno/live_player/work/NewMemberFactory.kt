/*
 * Each call returns a new SingleLiveEvent for a nullable UserInfo, so no two callers share an
 * instance.
 */
package lorleno.live_player.work

import lorleno.api_service.model.UserInfo
import lorleno.utils.SingleLiveEvent

internal object NewMemberFactory : () -> SingleLiveEvent<UserInfo?> {
    override fun invoke(): SingleLiveEvent<UserInfo?> {
        return SingleLiveEvent()
    }
}
