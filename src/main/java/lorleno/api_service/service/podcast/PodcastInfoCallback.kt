/*
 * Fetches podcast info once a token is issued. A non-null token becomes an authenticated client,
 * and PodcastApiService.loadPodcastInfo then runs query on it and reports to callback. A null
 * token, or an auth failure, goes to callback as a PillowException.
 */
package lorleno.api_service.service.podcast

import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetPodcastInfoQuery
import lorleno.graphql.GqlClientBuilder

class PodcastInfoCallback(
    private val callback: PillowCallback<PodcastItem>,
    private val service: PodcastApiService,
    private val query: GetPodcastInfoQuery
) : AuthCallback<String?>() {
    override fun onResponse(response: String?) {
        // The client is rebuilt from each token rather than kept, so every load uses the token
        // just received.
        response?.let {
            service.loadPodcastInfo(
                apolloClient = GqlClientBuilder.getAuthClient(response),
                query = query,
                callback
            )
        }  ?: callback.onFailure(PillowException(message = "User token is null or blank", Throwable("User token is null or blank")))
    }

    /**
     * The original AuthException is kept as the cause.
     */
    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
