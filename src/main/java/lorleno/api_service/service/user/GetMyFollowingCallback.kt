/*
 * Acts as the step after a profile lookup in fetching the uids the current user follows. For a
 * usable uid in the first profile, it requests a fresh user token and lets
 * NewTokenFollowingCallback run the following query. An empty profile list, a null or blank uid,
 * or an upstream failure goes to the final callback's onFailure.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService

class GetMyFollowingCallback(
    private val callback: PillowCallback<List<String>>,
) : PillowCallback<List<UserInfo>>() {

    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
        if (response.data.isNotEmpty()) {
            val uid = response.data.first().uid
            // Blank uids are rejected as well as null ones. For example, a uid of spaces fails
            // before any token is requested.
            if (!uid.isNullOrBlank()) {
                // The uid travels inside NewTokenFollowingCallback, which uses it once the token
                // arrives.
                AuthService.getNewUserToken(NewTokenFollowingCallback(callback, uid))
            } else {
                callback.onFailure(PillowException("Can not get user id.", Throwable("Can not get user id.")))
            }
        } else {
            val exception =
                PillowException(
                    "Can not get user id.",
                    Throwable("Can not get user id.")
                )
            callback.onFailure(exception)
        }
    }

    override fun onFailure(e: PillowException) {
        callback.onFailure(e)
    }
}
