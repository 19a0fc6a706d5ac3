/*
 * Makes the given IUserApiService's getMyProfile callable as a plain function that takes a
 * PillowCallback, by delegating to a bound reference.
 */
package lorleno.live_player.work

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.user.IUserApiService

internal class IsManagerProfileRequest(receiver: IUserApiService) :
    (PillowCallback<List<UserInfo>>) -> Unit by receiver::getMyProfile
