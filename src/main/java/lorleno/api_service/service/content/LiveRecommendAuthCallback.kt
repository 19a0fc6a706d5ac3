/*
 * Bridges an auth token request into ContentApiService.loadLiveRecommend. It passes a client from
 * getAuthClient, built from the token, together with the same callback. A null token and an auth
 * failure both become failures on that callback.
 */
package lorleno.api_service.service.content

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class LiveRecommendAuthCallback(
    private val callback: PillowCallback<List<UserInfo>>,
    private val service: ContentApiService
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        response?.let {
            service.loadLiveRecommend(GqlClientBuilder.getAuthClient(it), callback)
        } ?: callback.onFailure(
            PillowException(
                "User token is null or blank",
                Throwable("User token is null or blank")
            )
        )
    }

    override fun onFailure(e: AuthException) {
        // This failure is not recorded to Crashlytics, and the whole AuthException is kept as the
        // cause.
        callback.onFailure(PillowException(e.message, e))
    }
}
