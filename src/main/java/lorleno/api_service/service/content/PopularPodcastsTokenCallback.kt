/*
 * Receives the outcome of an auth token request and, when a token arrives, builds an authorized
 * GraphQL client and hands it, with the popular-podcasts query and the caller's callback, to
 * ContentApiService.loadPopularPodcast. A null token or an auth failure goes instead to the
 * callback's onFailure as a PillowException.
 */
package lorleno.api_service.service.content

import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetPopularPodcastsQuery
import lorleno.graphql.GqlClientBuilder

class PopularPodcastsTokenCallback(
    private val callback: PillowCallback<List<PodcastItem>>,
    private val service: ContentApiService,
    private val query: GetPopularPodcastsQuery
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            val gqlClient = GqlClientBuilder.getAuthClient(response)
            // This class does nothing more after this call; whatever reaches the caller's callback
            // from here comes through loadPopularPodcast.
            service.loadPopularPodcast(gqlClient, query, callback)
        } else {
            val exception = PillowException(
                "User token is null or blank",
                Throwable("User token is null or blank")
            )
            callback.onFailure(exception)
        }
    }

    override fun onFailure(e: AuthException) {
        // The AuthException itself becomes the cause, so its message and stack stay reachable from
        // the PillowException.
        val pillowException = PillowException(e.message, e)
        callback.onFailure(pillowException)
    }
}
