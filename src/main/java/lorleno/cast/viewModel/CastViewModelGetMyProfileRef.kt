/*
 * Wraps IUserApiService.getMyProfile as a function value that takes only the callback.
 */
package lorleno.cast.viewModel

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.user.IUserApiService

/**
 * The receiver is cast on every call, so a receiver that is not an IUserApiService throws
 * ClassCastException.
 */
internal class CastViewModelGetMyProfileRef(val receiver: Any): (PillowCallback<List<UserInfo>>) -> Unit {
    override fun invoke(callback: PillowCallback<List<UserInfo>>) {
        (receiver as IUserApiService).getMyProfile(callback)
    }
}
