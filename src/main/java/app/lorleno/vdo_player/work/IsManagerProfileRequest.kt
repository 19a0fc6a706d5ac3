/*
 * Passes the callback to the user service's getMyProfile, and the profile list comes back only
 * through that callback.
 */
package app.lorleno.vdo_player.work

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.user.IUserApiService

class IsManagerProfileRequest(private val userApiService: IUserApiService) :
    Function1<PillowCallback<List<UserInfo>>, Unit> {
    /**
     * Returns Unit, so a caller must read the result from p1.
     */
    override fun invoke(p1: PillowCallback<List<UserInfo>>) {
        userApiService.getMyProfile(p1)
    }
}
