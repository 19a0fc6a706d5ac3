/*
 * Waits for an auth token, then lets PodcastApiService.loadMyPodcastInfo run the prebuilt
 * GetMyPodcastInfoQuery on a client authenticated with that token. That service method, not this
 * class, reports the loaded PodcastItem to callback. Failures before the query starts, a null
 * token or an AuthException, go to callback.onFailure from here.
 */
package lorleno.api_service.service.podcast

import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetMyPodcastInfoQuery
import lorleno.graphql.GqlClientBuilder

class GetMyPodcastInfoAuthCallback constructor(
    private val callback: PillowCallback<PodcastItem>,
    private val service: PodcastApiService,
    private val query: GetMyPodcastInfoQuery
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            val client = GqlClientBuilder.getAuthClient(response)
            service.loadMyPodcastInfo(
                apolloClient = client,
                query = query,
                callback = callback
            )
        } else {
            val errorMessage = "User token is null or blank"
            callback.onFailure(PillowException(errorMessage, Throwable(errorMessage)))
        }
    }

    override fun onFailure(e: AuthException) {
        // The AuthException is kept as the cause, so the caller can still inspect the original
        // error.
        val exception = PillowException(e.message, e)
        callback.onFailure(exception)
    }
}
