/*
 * Waits for an auth token for a profile request. Once the token arrives, it passes a client built
 * from that token, the uid and the same PillowCallback to UserApiService.getUserProfile.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

internal class UserProfileAuthCallback(
    private val callback: PillowCallback<List<UserInfo>>,
    private val service: UserApiService,
    private val uid: String
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // Without a token no client can be built, so the request stops here and the caller gets a
        // failure instead.
        if (response == null) {
            this.callback.onFailure(
                PillowException(
                    "User token is null or blank",
                    Throwable("User token is null or blank")
                )
            )
            return
        }

        service.getUserProfile(
            GqlClientBuilder.getAuthClient(response),
            uid,
            callback
        )
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
